/*
 * Supplies RemoveSource objects for Dagger. get() asks the stored Provider for a BankApi on every
 * call and wraps it in a new RemoveSource, so this class keeps no instance.
 */
package app.remote;

import app.auth.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AccountServiceFactory implements Factory<RemoveSource> {
    private final Provider<BankApi> provider;

    public AccountServiceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static AccountServiceFactory create(Provider<BankApi> provider) {
        return new AccountServiceFactory(provider);
    }

    public static RemoveSource newInstance(BankApi api) {
        return new RemoveSource(api);
    }

    @Override
    public RemoveSource get() {
        return newInstance(provider.get());
    }
}
