/*
 * Dagger factory for BankApiRepo. The provider given to create is asked for a BankApi on every
 * get, and newInstance passes that api to the constructor, so repeated get calls never return the
 * same repo.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BankApiRepoFactory implements Factory<BankApiRepo> {
        private final Provider<BankApi> provider;

        public BankApiRepoFactory(Provider<BankApi> provider) { this.provider = provider; }

        public static BankApiRepoFactory create(Provider<BankApi> provider) {
                return new BankApiRepoFactory(provider);
        }

        public static BankApiRepo newInstance(BankApi api) {
                return new BankApiRepo(api);
        }

        @Override public BankApiRepo get() {
                return newInstance(provider.get());
        }
}
