package app.di5;

import api.bindings.OperationDataSource;
import api.bindings.OperationEmailDataSource;

/**
 * Provides the operation data source and its email counterpart.
 */
public interface OperRepository {
  OperationEmailDataSource getOperationEmailDataSource();

  OperationDataSource getOperationDataSource();

  /** The operation details source under the name the use cases call it by. */
  default OperationDataSource getApi() {
    return getOperationDataSource();
  }

  /** The same data source under the shorter name some holders and callers use. */
  default OperationEmailDataSource getOperationEmail() {
    return getOperationEmailDataSource();
  }

  /** The same data source under the shorter name some holders and callers use. */
  default OperationDataSource getOperation() {
    return getOperationDataSource();
  }
}
