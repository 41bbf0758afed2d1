/*
 * Builds SingleBodyRepo instances for Dagger. create stores a BankApi provider, and every get
 * reads the api from it and calls newInstance, which invokes the constructor, so each get returns
 * a separate repo.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingleBodyRepoFactory implements Factory<SingleBodyRepo> {
        private final Provider<BankApi> provider;

        public SingleBodyRepoFactory(Provider<BankApi> provider) { this.provider = provider; }

        public static SingleBodyRepoFactory create(Provider<BankApi> provider) {
                return new SingleBodyRepoFactory(provider);
        }

        public static SingleBodyRepo newInstance(BankApi api) {
                return new SingleBodyRepo(api);
        }

        @Override public SingleBodyRepo get() {
                return newInstance(provider.get());
        }
}
