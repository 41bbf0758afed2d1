package auth;

import com.melrinia.mobile.presentation.feature.authorization.pin.enter.PinEnterActivity;
import db.DeepLinkParams;

/**
 * Makes the subcomponent of the PIN entry screen ({@link PinEnterActivity}): {@link #create}
 * takes the error message the screen opens with, its factory then the deep link to follow.
 */
public interface AuthComponentProvider {
    PresenterFactory create(String errorMessage);

    interface PresenterFactory {
        PresenterFactory withDeepLink(DeepLinkParams deepLinkParams);
        Component build();
    }

    interface Component {
        void inject(PinEnterActivity activity);
    }
}
