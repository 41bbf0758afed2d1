package app.remote;

import app.auth.BankApi;
import Wt.a_2;
import rt.d_2;

/**
 * get() builds a fresh FileDownloadSource per call. The BankApi is resolved through the provider
 * each time.
 */
public final class FileServiceFactory implements d_2<FileDownloadSource> {
    private final a_2<BankApi> provider;

    public FileServiceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static FileServiceFactory create(a_2<BankApi> provider) {
        return new FileServiceFactory(provider);
    }

    public static FileDownloadSource newInstance(BankApi api) {
        return new FileDownloadSource(api);
    }

    @Override
    public FileDownloadSource get() {
        return newInstance(provider.get());
    }
}
