package app.di5;

import api.bindings.RequisitesEmailDataSource;

/**
 * Holds a single getter for the requisites email data source.
 */
public interface RequisitesEmailDataSources {
  RequisitesEmailDataSource getRequisitesEmailDataSource();

  /** The same data source under the shorter name some holders and callers use. */
  default RequisitesEmailDataSource getRequisitesEmail() {
    return getRequisitesEmailDataSource();
  }

  /** The requisites e-mail source as the sender ExportDeliveryGateway uses. */
  default remote.provider.RequestSender<api.request.RequisitesEmailRequest, io.reactivex.Completable> requisitesEmail() {
    return getRequisitesEmailDataSource()::execute;
  }
}
