package remote.provider;

import app.auth.BankApi;
import rt.d_2;
import Wt.a_2;

public final class FileUploadSourceFactory implements d_2<FileUploadSource> {

    private final a_2<BankApi> provider;

    public FileUploadSourceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static FileUploadSourceFactory create(a_2<BankApi> provider) {
        return new FileUploadSourceFactory(provider);
    }

    public static FileUploadSource newInstance(BankApi api) {
        return new FileUploadSource(api);
    }

    @Override
    public FileUploadSource get() {
        // Reads the provider on every call and always wraps it in a new FileUploadSource.
        return newInstance(provider.get());
    }
}
