package app.di5;

import api.bindings.GetKeyByIdDataSource;
import api.bindings.KeyCertificateDataSource;

/**
 * Provides key certificate lookup and fetching a key by id.
 */
public interface KeysDataSources {
  KeyCertificateDataSource getKeyCertificateDataSource();

  GetKeyByIdDataSource getGetKeyByIdDataSource();

  // The implementer's names for the same sources.
  KeyCertificateDataSource getKeyCertificate();

  GetKeyByIdDataSource getKeyById();

  /** The key certificate source under the name the use cases call it by. */
  default KeyCertificateDataSource getCertificateDataSource() {
    return getKeyCertificateDataSource();
  }

  /** The key-by-id source under the name SignKeyCertificateRepository calls it by. */
  default GetKeyByIdDataSource getDetailedKeyDataSource() {
    return getGetKeyByIdDataSource();
  }
}
