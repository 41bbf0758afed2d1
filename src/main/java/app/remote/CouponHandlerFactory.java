/*
 * Supplies CouponHandler instances to Dagger: create wraps a BankApi provider, and newInstance
 * builds a handler from a given BankApi.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CouponHandlerFactory implements Factory<CouponHandler> {

    private final Provider<BankApi> apiProvider;

    public CouponHandlerFactory(Provider<BankApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static CouponHandlerFactory create(Provider<BankApi> apiProvider) {
        return new CouponHandlerFactory(apiProvider);
    }

    public static CouponHandler newInstance(BankApi api) {
        return new CouponHandler(api);
    }

    @Override
    public CouponHandler get() {
        // Each get call fetches a BankApi from the provider and returns a new handler around it.
        return newInstance(apiProvider.get());
    }
}
