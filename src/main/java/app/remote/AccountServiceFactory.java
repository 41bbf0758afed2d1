package app.remote;

import app.auth.BankApi;
import Wt.a_2;
import rt.d_2;

/**
 * get() resolves the BankApi via the provider each time and wraps it in a fresh RemoveSource.
 */
public final class AccountServiceFactory implements d_2<RemoveSource> {
    private final a_2<BankApi> provider;

    public AccountServiceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static AccountServiceFactory create(a_2<BankApi> provider) {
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
