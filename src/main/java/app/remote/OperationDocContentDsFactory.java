package app.remote;

import app.auth.BankApi;
import rt.d_2;
import Wt.a_2;

/**
 * Factory for OperationDocContentDs. Each get() builds a new instance from the BankApi the
 * provider gives; none is kept.
 */
public final class OperationDocContentDsFactory implements d_2<OperationDocContentDs> {
        private final a_2<BankApi> provider;

        public OperationDocContentDsFactory(a_2<BankApi> provider) { this.provider = provider; }

        public static OperationDocContentDsFactory create(a_2<BankApi> provider) {
                return new OperationDocContentDsFactory(provider);
        }

        /**
         * Builds an instance directly from a BankApi, with no provider involved.
         */
        public static OperationDocContentDs newInstance(BankApi api) {
                return new OperationDocContentDs(api);
        }

        @Override public OperationDocContentDs get() {
                return newInstance(provider.get());
        }
}
