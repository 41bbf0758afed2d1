/*
 * Dagger factory that produces ReportRequestSource objects backed by the BankApi its Provider
 * returns, plus static create and newInstance helpers.
 */
package remote.provider;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportRequestSourceFactory implements Factory<ReportRequestSource> {
    private final Provider<BankApi> provider;

    public ReportRequestSourceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static ReportRequestSourceFactory create(Provider<BankApi> provider) {
        return new ReportRequestSourceFactory(provider);
    }

    public static ReportRequestSource newInstance(BankApi api) {
        return new ReportRequestSource(api);
    }

    @Override
    public ReportRequestSource get() {
        // Nothing is cached here: every get() builds a new source from the provider's API.
        return newInstance(provider.get());
    }
}
