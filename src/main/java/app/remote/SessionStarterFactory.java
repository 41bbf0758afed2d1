/*
 * Lets Dagger build SessionStarter objects. The factory holds a BankApi provider, and each get
 * call takes a BankApi from it and wraps it in a new SessionStarter.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionStarterFactory implements Factory<SessionStarter> {
    private final Provider<BankApi> apiProvider;

    public SessionStarterFactory(Provider<BankApi> presenter) {
        this.apiProvider = presenter;
    }

    public static SessionStarterFactory create(Provider<BankApi> presenter) {
        return new SessionStarterFactory(presenter);
    }

    public static SessionStarter newInstance(BankApi bankApi) {
        return new SessionStarter(bankApi);
    }

    @Override
    public SessionStarter get() {
        // Builds a new SessionStarter on every call.
        return newInstance((BankApi) this.apiProvider.get());
    }
}
