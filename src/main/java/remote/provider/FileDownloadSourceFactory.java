package remote.provider;

import app.auth.BankApi;
import rt.d_2;
import Wt.a_2;

public final class FileDownloadSourceFactory implements d_2<FileDownloadSource> {

    private final a_2<BankApi> provider;

    public FileDownloadSourceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static FileDownloadSourceFactory create(a_2<BankApi> provider) {
        return new FileDownloadSourceFactory(provider);
    }

    public static FileDownloadSource newInstance(BankApi api) {
        return new FileDownloadSource(api);
    }

    @Override
    public FileDownloadSource get() {
        // Reads the provider on every call and always wraps it in a new FileDownloadSource.
        return newInstance(provider.get());
    }
}
