package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds IndicatorReportSource from a BankApi provider for dagger injection.
 */
public final class SecondaryRepoFactory implements Factory<IndicatorReportSource> {
    private final Provider<BankApi> provider;
    public SecondaryRepoFactory(Provider<BankApi> provider) { this.provider = provider; }
    public static SecondaryRepoFactory create(Provider<BankApi> provider) {
        return new SecondaryRepoFactory(provider);
    }
    public static IndicatorReportSource newInstance(BankApi api) {
        return new IndicatorReportSource(api);
    }
    /**
     * Every call fetches BankApi from the provider and creates a fresh IndicatorReportSource.
     */
    @Override
    public IndicatorReportSource get() {
        return newInstance(provider.get());
    }
}
