package app.remote;

import app.auth.BankApi;
import rt.d_2;
import Wt.a_2;

/**
 * Factory for OverdueCounter. Every get() builds a new counter, so a counter's state is not shared
 * across calls.
 */
public final class OverdueCounterFactory implements d_2<OverdueCounter> {

    private final a_2<BankApi> provider;

    public OverdueCounterFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static OverdueCounterFactory create(a_2<BankApi> provider) {
        return new OverdueCounterFactory(provider);
    }

    /**
     * Builds a counter directly from an existing BankApi.
     */
    public static OverdueCounter newInstance(BankApi api) {
        return new OverdueCounter(api);
    }

    @Override
    public OverdueCounter get() {
        return newInstance(provider.get());
    }
}
