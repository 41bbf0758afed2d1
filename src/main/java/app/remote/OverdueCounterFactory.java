/*
 * Creates OverdueCounter instances for Dagger. Each get call fetches a BankApi from the provider
 * and builds a new counter, so counters from separate get calls hold separate subjects and counts.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OverdueCounterFactory implements Factory<OverdueCounter> {

    private final Provider<BankApi> provider;

    public OverdueCounterFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static OverdueCounterFactory create(Provider<BankApi> provider) {
        return new OverdueCounterFactory(provider);
    }

    public static OverdueCounter newInstance(BankApi api) {
        return new OverdueCounter(api);
    }

    @Override
    public OverdueCounter get() {
        return newInstance(provider.get());
    }
}
