/*
 * Provides OperationDocContentDs for Dagger injection. The static create wraps a Provider of
 * BankApi. get then asks that provider for the api on each call and passes it to newInstance,
 * producing a new OperationDocContentDs every time.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OperationDocContentDsFactory implements Factory<OperationDocContentDs> {
        private final Provider<BankApi> provider;

        public OperationDocContentDsFactory(Provider<BankApi> provider) { this.provider = provider; }

        public static OperationDocContentDsFactory create(Provider<BankApi> provider) {
                return new OperationDocContentDsFactory(provider);
        }

        public static OperationDocContentDs newInstance(BankApi api) {
                return new OperationDocContentDs(api);
        }

        @Override public OperationDocContentDs get() {
                return newInstance(provider.get());
        }
}
