package app.di5;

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

  InvestmentRateDs getInvestmentRateDs();

  SetInvestmentAliasDataSource getSetInvestmentAliasDataSource();
}
