/*
 * Holds four key sources fixed at construction and exposes them through the KeysDataSources
 * interface. The certificate and get-by-id sources each have a short getter and one ending in
 * DataSource, and both read the same field. getKeys() has a single getter and carries no
 * @Override.
 */
package app.dataprovider;

import api.bindings.CacheableCloudActiveSignKeysDataSource;
import api.bindings.GetKeyByIdDataSource;
import api.bindings.KeyCertificateDataSource;
import api.bindings.KeysDataSource;
import app.di5.KeysDataSources;

public final class KeysDataSourcesHolder implements KeysDataSources {

    private final CacheableCloudActiveSignKeysDataSource cacheableCloudActiveSignKeys;
    private final KeysDataSource keys;
    /**
     * Named keyById while the constructor parameter is getKeyByIdDs. getKeyById() and
     * getGetKeyByIdDataSource() both return it.
     */
    private final GetKeyByIdDataSource keyById;
    private final KeyCertificateDataSource keyCertificate;

    public KeysDataSourcesHolder(
            CacheableCloudActiveSignKeysDataSource cacheableCloudActiveSignKeysDs,
            KeysDataSource keysDs,
            GetKeyByIdDataSource getKeyByIdDs,
            KeyCertificateDataSource keyCertificate) {
        this.cacheableCloudActiveSignKeys = cacheableCloudActiveSignKeysDs;
        this.keys = keysDs;
        this.keyById = getKeyByIdDs;
        this.keyCertificate = keyCertificate;
    }

    @Override
    public KeyCertificateDataSource getKeyCertificate() {
        return keyCertificate;
    }

    @Override
    public GetKeyByIdDataSource getKeyById() {
        return keyById;
    }

    public KeysDataSource getKeys() {
        return keys;
    }

    @Override
    public KeyCertificateDataSource getKeyCertificateDataSource() {
        return keyCertificate;
    }

    @Override
    public GetKeyByIdDataSource getGetKeyByIdDataSource() {
        return keyById;
    }
}
