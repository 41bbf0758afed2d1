package app.remote;

import app.auth.BankApi;
import rt.d_2;
import Wt.a_2;

/**
 * Factory for SingleBodyRepo. Every get() builds a new repo from the provider's current BankApi.
 */
public final class SingleBodyRepoFactory implements d_2<SingleBodyRepo> {
        private final a_2<BankApi> provider;

        public SingleBodyRepoFactory(a_2<BankApi> provider) { this.provider = provider; }

        public static SingleBodyRepoFactory create(a_2<BankApi> provider) {
                return new SingleBodyRepoFactory(provider);
        }

        /**
         * Builds a repo directly from an existing BankApi.
         */
        public static SingleBodyRepo newInstance(BankApi api) {
                return new SingleBodyRepo(api);
        }

        @Override public SingleBodyRepo get() {
                return newInstance(provider.get());
        }
}
