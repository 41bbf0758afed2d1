package app.di5;

import api.bindings.ObdeDexStatementEmailDs;
import api.bindings.StatementDs;

/**
 * Provides the statement source and the corporate card statement email source.
 */
public interface StatementDataSources {
  ObdeDexStatementEmailDs getObdeDexStatementEmailDs();

  StatementDs getStatementDs();

  /** The corporate card statement e-mail source as the sender ExportDeliveryGateway uses. */
  default remote.provider.RequestSender<api.request.SendObdeDexStatementRequest, io.reactivex.Completable> obdeDexStatementEmail() {
    return getObdeDexStatementEmailDs()::load;
  }
}
