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

  /** The operation details source as the sender ExportDeliveryGateway uses. */
  default remote.provider.RequestSender<api.request.OperationRequest, io.reactivex.Single<api.response.OperationResponse>> operation() {
    return getOperationDataSource()::execute;
  }

  /** The operation e-mail source as the sender ExportDeliveryGateway uses. */
  default remote.provider.RequestSender<api.request.OperEmailRequest, io.reactivex.Completable> operationEmail() {
    return getOperationEmailDataSource()::execute;
  }
}
