package app.remote;

import app.auth.BankApi;
import rt.d_2;
import Wt.a_2;

/**
 * Factory for BankApiRepo. Every get() call creates a new repo; nothing is shared between calls.
 */
public final class BankApiRepoFactory implements d_2<BankApiRepo> {
        private final a_2<BankApi> provider;

        public BankApiRepoFactory(a_2<BankApi> provider) { this.provider = provider; }

        public static BankApiRepoFactory create(a_2<BankApi> provider) {
                return new BankApiRepoFactory(provider);
        }

        /**
         * Builds a repo from a BankApi without going through the provider.
         */
        public static BankApiRepo newInstance(BankApi api) {
                return new BankApiRepo(api);
        }

        @Override public BankApiRepo get() {
                return newInstance(provider.get());
        }
}
