package remote.provider;

import app.auth.BankApi;
import rt.d_2;
import Wt.a_2;

public final class ReferenceListSourceFactory implements d_2<ReferenceListSource> {

    private final a_2<BankApi> provider;

    public ReferenceListSourceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static ReferenceListSourceFactory create(a_2<BankApi> provider) {
        return new ReferenceListSourceFactory(provider);
    }

    public static ReferenceListSource newInstance(BankApi api) {
        return new ReferenceListSource(api);
    }

    @Override
    public ReferenceListSource get() {
        // Reads the provider on every call and always wraps it in a new ReferenceListSource.
        return newInstance(provider.get());
    }
}
