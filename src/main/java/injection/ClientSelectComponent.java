package injection;

import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectActivity;
import deeplink.DeepLinkParam;

/**
 * Subcomponent of the client selection after login ({@link ClientSelectActivity}). Its builder
 * takes the screen's arguments.
 */
public interface ClientSelectComponent {
    void inject(ClientSelectActivity activity);

    interface Builder {
        Builder accountToken(String accountToken);
        Builder internalId(String internalId);
        Builder password(String password);
        Builder deepLinkParams(DeepLinkParam deepLinkParams);
        ClientSelectComponent build();
    }
}
