package app.di.impl;

import app.dataprovider.RegistrationDataSources;
import app.documents5.PushRegistrationRepository;
import app.push.FirebaseTokenProvider;
import app.remote.vsk.RemoteVskRegistrationSource;
import app.remote.vsk.RemoteVskStateSource;
import app.rustore.RuStoreTokenProvider;

import com.melrinia.mobile.presentation.feature.notification.lanletia.service.LanletiaRegistrationService;

import lanletia.registration.LanletiaRegistrationListener;

/**
 * AppComponent.lanletiaComponent(): the VSK registration service's dependencies — the push token
 * providers (one per request) and the VSK registration repository over the VSK service (state
 * checks use the device's stored token hash). The registration holder's delete source has no
 * reader and no endpoint, so it is left empty.
 */
public final class LanletiaComponentImpl implements LanletiaRegistrationListener {
    private final CoreGraph graph;

    public LanletiaComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public void onLanletiaRegistered(LanletiaRegistrationService service) {
        inject(service);
    }

    @Override
    public void inject(LanletiaRegistrationService service) {
        service.firebaseTokenProvider = FirebaseTokenProvider::new;
        service.ruStoreTokenProvider = RuStoreTokenProvider::new;
        service.vskInteractor = graph.single("app.documents5.PushRegistrationRepository", () -> new PushRegistrationRepository(
                graph.single("app.dataprovider.RegistrationDataSources", () -> new RegistrationDataSources(
                        new RemoteVskStateSource(NetModule.vskService(graph), ConfirmModule.vskTokenStorage(graph)),
                        new RemoteVskRegistrationSource(NetModule.vskService(graph)),
                        null))));
    }
}
