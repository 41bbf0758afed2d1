package app.di5;
import remote.InvestmentEmailDataSource;

import api.bindings.InvestmentDataSource;
import api.bindings.InvestmentListDataSource;
import api.bindings.InvestmentRateDs;
import api.bindings.SetInvestmentAliasDataSource;

/**
 * Groups investment detail, list, rate and alias sources.
 */
public interface InvestmentDataSources {
  InvestmentDataSource getInvestmentDataSource();

  InvestmentListDataSource getInvestmentListDataSource();

  SetInvestmentAliasDataSource getSetInvestmentAliasDataSource();

  // The implementer's names for the same sources.
  InvestmentDataSource getInvestment();

  InvestmentListDataSource getInvestmentList();

  SetInvestmentAliasDataSource getSetInvestmentAlias();

  InvestmentEmailDataSource getInvestmentEmail();

  /** The investment details source under the name the use cases call it by. */
  default InvestmentDataSource investmentSource() {
    return getInvestmentDataSource();
  }

  /** The investment details source under the name InvestmentInteractor calls it by. */
  default InvestmentDataSource getInvestmentApi() {
    return getInvestmentDataSource();
  }

  /** The investment e-mail source as the sender ExportDeliveryGateway uses. */
  default remote.provider.RequestSender<api.request.InvestmentEmailRequest, io.reactivex.Completable> investmentEmail() {
    return request -> (io.reactivex.Completable) getInvestmentEmail().send(request);
  }
}
