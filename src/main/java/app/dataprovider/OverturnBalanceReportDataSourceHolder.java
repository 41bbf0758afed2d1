/*
 * Holds one OverturnBalanceReportDataSource for the AccountStatementDataRepository interface and
 * returns it from both getters. The long-named getter delegates to the short one, so an edit to
 * getOverturnBalanceReport() applies to both.
 */
package app.dataprovider;

import api.bindings.OverturnBalanceReportDataSource;
import app.di5.AccountStatementDataRepository;

public final class OverturnBalanceReportDataSourceHolder implements AccountStatementDataRepository {

    private final OverturnBalanceReportDataSource overturnBalanceReport;

    /**
     * The reference is stored without checks.
     */
    public OverturnBalanceReportDataSourceHolder(OverturnBalanceReportDataSource overturnBalanceReportDs) {
        this.overturnBalanceReport = overturnBalanceReportDs;
    }

    @Override
    public OverturnBalanceReportDataSource getOverturnBalanceReport() {
        return overturnBalanceReport;
    }

    /** The same data source under the name the interface gives it. */
    @Override
    public OverturnBalanceReportDataSource getOverturnBalanceReportDataSource() {
        return getOverturnBalanceReport();
    }
}
