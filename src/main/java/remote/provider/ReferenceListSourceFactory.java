/*
 * Dagger factory creating ReferenceListSource objects from the provided BankApi, with static
 * create and newInstance helpers used by generated code.
 */
package remote.provider;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReferenceListSourceFactory implements Factory<ReferenceListSource> {

    private final Provider<BankApi> provider;

    public ReferenceListSourceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static ReferenceListSourceFactory create(Provider<BankApi> provider) {
        return new ReferenceListSourceFactory(provider);
    }

    public static ReferenceListSource newInstance(BankApi api) {
        return new ReferenceListSource(api);
    }

    @Override
    public ReferenceListSource get() {
        // A new source is built on every get(), using whatever API the provider returns.
        return newInstance(provider.get());
    }
}
