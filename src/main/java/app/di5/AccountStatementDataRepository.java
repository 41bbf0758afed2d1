package app.di5;

import api.bindings.OverturnBalanceReportDataSource;

/**
 * Provides a single getter: the overturn balance report data source.
 */
public interface AccountStatementDataRepository {
  OverturnBalanceReportDataSource getOverturnBalanceReportDataSource();

  /** The same data source under the shorter name some holders and callers use. */
  default OverturnBalanceReportDataSource getOverturnBalanceReport() {
    return getOverturnBalanceReportDataSource();
  }

  /** The same data source under the name AccountStatementRepository calls it by. */
  default OverturnBalanceReportDataSource getApi() {
    return getOverturnBalanceReportDataSource();
  }
}
