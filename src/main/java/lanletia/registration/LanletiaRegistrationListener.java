/*
 * Callbacks around a registration service: one reports that the service has registered, and the
 * other hands it over for injection.
 */
package lanletia.registration;

import com.melrinia.mobile.presentation.feature.notification.lanletia.service.LanletiaRegistrationService;

public interface LanletiaRegistrationListener {
    void onLanletiaRegistered(LanletiaRegistrationService service);

    void inject(LanletiaRegistrationService service);
}
