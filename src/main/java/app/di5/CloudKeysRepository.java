package app.di5;
import api.bindings.ActionHandlerP;

import api.bindings.CloudKeyRatesDataSource;
import api.bindings.CompletableRequestSource;
import api.bindings.NotConfirmedKeysDataSource;

/**
 * Provides unconfirmed keys, cloud key rates and CompletableRequestSource getters.
 */
public interface CloudKeysRepository {
  NotConfirmedKeysDataSource getNotConfirmedKeysDataSource();

  CompletableRequestSource getCompletableRequestSource();

  // The implementer's names for the same sources.
  ActionHandlerP getConfirmCloudKeyDataSource();

  CompletableRequestSource getDeleteNotConfirmedCloudKeyDataSource();

  /** The source CloudKeyInteractor removes a refused key through. */
  default CompletableRequestSource getKeyActionDs() {
    return getDeleteNotConfirmedCloudKeyDataSource();
  }

  /** The source CloudKeyInteractor confirms a key through. */
  default ActionHandlerP getKeyDs() {
    return getConfirmCloudKeyDataSource();
  }
  default NotConfirmedKeysDataSource getApi() {
    return getNotConfirmedKeysDataSource();
  }
}
