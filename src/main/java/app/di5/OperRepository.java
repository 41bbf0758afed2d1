package app.di5;

import api.bindings.OperationDataSource;
import api.bindings.OperationEmailDataSource;

/**
 * Provides the operation data source and its email counterpart.
 */
public interface OperRepository {
  OperationEmailDataSource getOperationEmailDataSource();

  OperationDataSource getOperationDataSource();
}
