package app.di5;

/**
 * The return type is fully qualified because this interface reuses that simple name.
 */
public interface OperationsTotalDataSource {
  api.bindings.OperationsTotalDataSource getOperationsTotalDataSource();

  /** The totals source under the name OperationsListInteractor calls it by. */
  default api.bindings.OperationsTotalDataSource getApi() {
    return getOperationsTotalDataSource();
  }
}
