package app.remote;

import app.auth.BankApi;
import Wt.a_2;
import rt.d_2;

/**
 * A fresh ToggleSource is built on every get(), using whatever BankApi the provider yields then.
 */
public final class ReportServiceFactory implements d_2<ToggleSource> {
    private final a_2<BankApi> provider;

    public ReportServiceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static ReportServiceFactory create(a_2<BankApi> provider) {
        return new ReportServiceFactory(provider);
    }

    public static ToggleSource newInstance(BankApi api) {
        return new ToggleSource(api);
    }

    @Override
    public ToggleSource get() {
        return newInstance(provider.get());
    }
}
