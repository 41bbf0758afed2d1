package app.di5;

import api.bindings.ConfirmSessionIdDs;
import api.bindings.ConfirmationDs;
import api.bindings.ConfirmTypeSetDs;
import api.bindings.ConfirmTypesGetDs;
import api.bindings.GetConfirmCaseDs;
import api.bindings.GroupConfirmDocumentDs;
import api.bindings.ListActionHandler;
import api.bindings.RequestOtpDs;
import api.vsk.RequestVskPushDs;

/**
 * Groups confirmation sources; the VSK push request comes from api.vsk, the rest from
 * api.bindings.
 */
public interface ConfirmationRepository {
  ListActionHandler getListActionHandler();

  ConfirmationDs getConfirmationDs();

  RequestVskPushDs getRequestVskPushDs();

  GroupConfirmDocumentDs getGroupConfirmDocumentDs();

  /**
   * Confirmation types are read and set through separate sources.
   */
  ConfirmTypesGetDs getConfirmTypesGetDs();

  ConfirmTypeSetDs getConfirmTypeSetDs();

  ConfirmSessionIdDs getConfirmSessionIdDs();

  RequestOtpDs getRequestOtpDs();

  GetConfirmCaseDs getGetConfirmCaseDs();

  /** The document validation source under the name the use cases call it by. */
  default ListActionHandler getApi() {
    return getListActionHandler();
  }
  /** The document confirmation source under the name ConfirmDocumentUseCase calls it by. */
  default ConfirmationDs getConfirmDataSource() {
    return getConfirmationDs();
  }

  /** The same data source under the shorter name some holders and callers use. */
  default ListActionHandler getValidateConfirmationDs() {
    return getListActionHandler();
  }
  /** The confirm case source under the name DocumentConfirmUseCase calls it by. */
  default api.bindings.GetConfirmCaseDs api() {
    return getGetConfirmCaseDs();
  }

  /** The source that sends documents to the VSK app, under the name PaymentConfirmationService calls. */
  default api.vsk.RequestVskPushDs confirmationApi() {
    return getRequestVskPushDs();
  }

  /** The confirmation session id source, under the name PaymentConfirmationService calls. */
  default api.bindings.ConfirmSessionIdDs sessionTokenApi() {
    return getConfirmSessionIdDs();
  }

  /** The confirm type setting source, under the name PaymentConfirmationService calls. */
  default api.bindings.ConfirmTypeSetDs confirmTypeSetApi() {
    return getConfirmTypeSetDs();
  }

  /** The one-time code request source (its answer is the confirmation session id), under the name ConfirmationService calls. */
  default api.bindings.RequestOtpDs getJoinSource() {
    return getRequestOtpDs();
  }

  /** The confirmation types source under the name ConfirmTypesUseCase calls it by. */
  default ConfirmTypesGetDs confirmTypes() {
    return getConfirmTypesGetDs();
  }
  /** The confirmation settings (confirm types config) under the name DocumentRepositoryImpl2 reads them by. */
  default ConfirmTypesGetDs getConfigDataSource() {
    return getConfirmTypesGetDs();
  }
}
