package app.mapper4;

import api.response.OverturnBalance;
import app.model4.ReportInfo;
import kotlin.jvm.internal.Intrinsics;
import mapper.Mapper;

/**
 * Maps a statement's header to its ReportInfo under the report name given here (also its title):
 * the header's balance and currency; a missing balance becomes "" and a missing currency "RUB",
 * as CurrencyMapper does for the currency balances.
 */
public final class ReportInfoMapper implements Mapper<OverturnBalance.StatementResponseHeader, ReportInfo> {
    private final String reportName;

    public ReportInfoMapper(String reportName) {
        this.reportName = reportName;
    }

    @Override
    public ReportInfo map(OverturnBalance.StatementResponseHeader from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String name = this.reportName == null ? "" : this.reportName;
        String balance = from.getBalance() == null ? "" : from.getBalance();
        String currency = from.getCurr() == null ? "RUB" : from.getCurr();
        return new ReportInfo(name, balance, name, currency);
    }
}
