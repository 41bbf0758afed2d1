/*
 * Supplies KeysDataSourcesHolder through Dagger. The four providers are stored as given. Each
 * get() resolves them left to right and passes the instances to newInstance, which builds a new
 * holder per call. A provider that throws stops the call before any holder exists.
 */
package app.dataprovider;

import api.bindings.CacheableCloudActiveSignKeysDataSource;
import api.bindings.GetKeyByIdDataSource;
import api.bindings.KeyCertificateDataSource;
import api.bindings.KeysDataSource;

public final class KeysDataSourcesFactory implements dagger.internal.Factory<KeysDataSourcesHolder> {

    private final javax.inject.Provider<CacheableCloudActiveSignKeysDataSource> cacheableCloudActiveSignKeysProvider;
    private final javax.inject.Provider<KeysDataSource> keysProvider;
    private final javax.inject.Provider<GetKeyByIdDataSource> getKeyByIdProvider;
    private final javax.inject.Provider<KeyCertificateDataSource> keyCertificateProvider;

    public KeysDataSourcesFactory(
            javax.inject.Provider<CacheableCloudActiveSignKeysDataSource> cacheableCloudActiveSignKeysProvider,
            javax.inject.Provider<KeysDataSource> keysProvider,
            javax.inject.Provider<GetKeyByIdDataSource> getKeyByIdProvider,
            javax.inject.Provider<KeyCertificateDataSource> keyCertificateProvider) {
        this.cacheableCloudActiveSignKeysProvider = cacheableCloudActiveSignKeysProvider;
        this.keysProvider = keysProvider;
        this.getKeyByIdProvider = getKeyByIdProvider;
        this.keyCertificateProvider = keyCertificateProvider;
    }

    public static KeysDataSourcesFactory create(
            javax.inject.Provider<CacheableCloudActiveSignKeysDataSource> cacheableCloudActiveSignKeysProvider,
            javax.inject.Provider<KeysDataSource> keysProvider,
            javax.inject.Provider<GetKeyByIdDataSource> getKeyByIdProvider,
            javax.inject.Provider<KeyCertificateDataSource> keyCertificateProvider) {
        // Same argument order as the constructor; nothing is resolved here.
        return new KeysDataSourcesFactory(cacheableCloudActiveSignKeysProvider, keysProvider,
                getKeyByIdProvider, keyCertificateProvider);
    }

    /**
     * Returns a new holder on every call. Any sharing of data sources between holders comes from
     * the providers.
     */
    @Override public KeysDataSourcesHolder get() {
        return newInstance(
                cacheableCloudActiveSignKeysProvider.get(),
                keysProvider.get(),
                getKeyByIdProvider.get(),
                keyCertificateProvider.get());
    }

    /**
     * Builds a holder from ready instances without providers. The last parameter is named
     * keyCertificate, without the Ds suffix, but it is stored the same way as the others, nulls
     * included.
     */
    public static KeysDataSourcesHolder newInstance(
            CacheableCloudActiveSignKeysDataSource cacheableCloudActiveSignKeysDs,
            KeysDataSource keysDs, GetKeyByIdDataSource getKeyByIdDs, KeyCertificateDataSource keyCertificate) {
        return new KeysDataSourcesHolder(cacheableCloudActiveSignKeysDs, keysDs, getKeyByIdDs, keyCertificate);
    }
}
