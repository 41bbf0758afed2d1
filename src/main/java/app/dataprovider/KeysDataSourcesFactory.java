package app.dataprovider;

import api.bindings.CacheableCloudActiveSignKeysDataSource;
import api.bindings.GetKeyByIdDataSource;
import api.bindings.KeyCertificateDataSource;
import api.bindings.KeysDataSource;

/**
 * Builds KeysDataSourcesHolder from four injected values; they are resolved only in get().
 */
public final class KeysDataSourcesFactory implements rt.d_2<KeysDataSourcesHolder> {

    private final Wt.a_2<CacheableCloudActiveSignKeysDataSource> cacheableCloudActiveSignKeysProvider;
    private final Wt.a_2<KeysDataSource> keysProvider;
    private final Wt.a_2<GetKeyByIdDataSource> getKeyByIdProvider;
    private final Wt.a_2<KeyCertificateDataSource> keyCertificateProvider;

    public KeysDataSourcesFactory(
            Wt.a_2<CacheableCloudActiveSignKeysDataSource> cacheableCloudActiveSignKeysProvider,
            Wt.a_2<KeysDataSource> keysProvider,
            Wt.a_2<GetKeyByIdDataSource> getKeyByIdProvider,
            Wt.a_2<KeyCertificateDataSource> keyCertificateProvider) {
        this.cacheableCloudActiveSignKeysProvider = cacheableCloudActiveSignKeysProvider;
        this.keysProvider = keysProvider;
        this.getKeyByIdProvider = getKeyByIdProvider;
        this.keyCertificateProvider = keyCertificateProvider;
    }

    public static KeysDataSourcesFactory create(
            Wt.a_2<CacheableCloudActiveSignKeysDataSource> cacheableCloudActiveSignKeysProvider,
            Wt.a_2<KeysDataSource> keysProvider,
            Wt.a_2<GetKeyByIdDataSource> getKeyByIdProvider,
            Wt.a_2<KeyCertificateDataSource> keyCertificateProvider) {
        return new KeysDataSourcesFactory(cacheableCloudActiveSignKeysProvider, keysProvider,
                getKeyByIdProvider, keyCertificateProvider);
    }

    /**
     * Resolves the four in declaration order and returns a new holder per call. A throwing get()
     * stops the rest, and no holder is built.
     */
    @Override public KeysDataSourcesHolder get() {
        return newInstance(
                cacheableCloudActiveSignKeysProvider.get(),
                keysProvider.get(),
                getKeyByIdProvider.get(),
                keyCertificateProvider.get());
    }

    /**
     * Static builder whose parameter order is the same as the holder constructor's.
     */
    public static KeysDataSourcesHolder newInstance(
            CacheableCloudActiveSignKeysDataSource cacheableCloudActiveSignKeysDs,
            KeysDataSource keysDs, GetKeyByIdDataSource getKeyByIdDs, KeyCertificateDataSource keyCertificate) {
        return new KeysDataSourcesHolder(cacheableCloudActiveSignKeysDs, keysDs, getKeyByIdDs, keyCertificate);
    }
}
