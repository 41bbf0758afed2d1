/*
 * Static setters that each write one injected value into a field of LanletiaRegistrationService;
 * providers are stored as Provider objects and are not resolved here.
 */
package app.lanletia.injection;

import javax.inject.Provider;

import com.melrinia.mobile.presentation.feature.notification.lanletia.service.LanletiaRegistrationService;

import app.push.FirebaseTokenProvider;

import app.service.Router;

import app.rustore.RuStoreTokenProvider;

/**
 * Assigns injected dependencies to the fields of {@link LanletiaRegistrationService}.
 */
public final class LanletiaServiceInjector {
    /**
     * Stores the Firebase token Provider in firebaseTokenProvider.
     */
    public static void setRegistrationView(LanletiaRegistrationService pushMessagingService, Provider<FirebaseTokenProvider> presenter) {
        pushMessagingService.firebaseTokenProvider = presenter;
    }

    /**
     * Stores the RuStore token Provider in ruStoreTokenProvider.
     */
    public static void setConfirmationView(LanletiaRegistrationService pushMessagingService, Provider<RuStoreTokenProvider> presenter) {
        pushMessagingService.ruStoreTokenProvider = presenter;
    }

    /**
     * Stores the Router in the service's vskInteractor field.
     */
    public static void setRouter(LanletiaRegistrationService pushMessagingService, Router router) {
        pushMessagingService.vskInteractor = router;
    }
}
