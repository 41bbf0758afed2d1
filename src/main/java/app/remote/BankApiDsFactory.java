package app.remote;

import app.auth.BankApi;
import rt.d_2;
import Wt.a_2;

/**
 * Factory for BankApiDs. Every get() call creates a new instance from the provider's BankApi.
 */
public final class BankApiDsFactory implements d_2<BankApiDs> {
        private final a_2<BankApi> provider;

        public BankApiDsFactory(a_2<BankApi> provider) { this.provider = provider; }

        public static BankApiDsFactory create(a_2<BankApi> provider) {
                return new BankApiDsFactory(provider);
        }

        /**
         * Builds an instance from a BankApi without going through the provider.
         */
        public static BankApiDs newInstance(BankApi api) {
                return new BankApiDs(api);
        }

        @Override public BankApiDs get() {
                return newInstance(provider.get());
        }
}
