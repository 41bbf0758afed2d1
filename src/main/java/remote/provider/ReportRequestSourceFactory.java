package remote.provider;

import app.auth.BankApi;
import rt.d_2;
import Wt.a_2;

public final class ReportRequestSourceFactory implements d_2<ReportRequestSource> {
    private final a_2<BankApi> provider;

    public ReportRequestSourceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static ReportRequestSourceFactory create(a_2<BankApi> provider) {
        return new ReportRequestSourceFactory(provider);
    }

    public static ReportRequestSource newInstance(BankApi api) {
        return new ReportRequestSource(api);
    }

    @Override
    public ReportRequestSource get() {
        // Reads the provider on every call and always wraps it in a new ReportRequestSource.
        return newInstance(provider.get());
    }
}
