/*
 * Contract for code that is given a CommonDomainDeepLinkActivity through handle.
 */
package deeplink;

import com.melrinia.mobile.presentation.feature.deeplink.domain.CommonDomainDeepLinkActivity;

public interface DeepLinkHandler {
    void handle(CommonDomainDeepLinkActivity activity);
}
