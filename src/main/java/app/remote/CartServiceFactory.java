package app.remote;

import app.auth.BankApi;
import Wt.a_2;
import rt.d_2;

/**
 * A new ScheduleRequestSource is made on every get(). The BankApi is looked up through the
 * provider each time.
 */
public final class CartServiceFactory implements d_2<ScheduleRequestSource> {
    private final a_2<BankApi> provider;

    public CartServiceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static CartServiceFactory create(a_2<BankApi> provider) {
        return new CartServiceFactory(provider);
    }

    public static ScheduleRequestSource newInstance(BankApi api) {
        return new ScheduleRequestSource(api);
    }

    @Override
    public ScheduleRequestSource get() {
        return newInstance(provider.get());
    }
}
