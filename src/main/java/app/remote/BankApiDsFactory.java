/*
 * Builds BankApiDs for Dagger. create wraps a BankApi provider, and each get asks that provider
 * for an api and hands it to newInstance, which calls the constructor directly, so each call
 * returns a new object.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BankApiDsFactory implements Factory<BankApiDs> {
        private final Provider<BankApi> provider;

        public BankApiDsFactory(Provider<BankApi> provider) { this.provider = provider; }

        public static BankApiDsFactory create(Provider<BankApi> provider) {
                return new BankApiDsFactory(provider);
        }

        public static BankApiDs newInstance(BankApi api) {
                return new BankApiDs(api);
        }

        @Override public BankApiDs get() {
                return newInstance(provider.get());
        }
}
