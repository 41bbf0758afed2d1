package remote.provider;

import app.auth.BankApi;
import rt.d_2;
import Wt.a_2;

public final class DownloadSourceFactory implements d_2<DownloadSource> {
    private final a_2<BankApi> provider;

    public DownloadSourceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static DownloadSourceFactory create(a_2<BankApi> provider) {
        return new DownloadSourceFactory(provider);
    }

    public static DownloadSource newInstance(BankApi api) {
        return new DownloadSource(api);
    }

    @Override
    public DownloadSource get() {
        // Every call builds a new DownloadSource around whatever BankApi the provider supplies.
        return newInstance(provider.get());
    }
}
