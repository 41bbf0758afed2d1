/*
 * Converts a statement header into an analytics record, parsing its date and turning its total and
 * balance texts into BigDecimal values. Amounts that are missing or unparsable become zero. The
 * shared INSTANCE holds no state.
 */
package app.mapper4;

import java.math.BigDecimal;
import java.util.Date;

import api.response.OverturnBalance;
import model.AnalyticsRecord;
import mapping.AbstractMapper;
import kotlin.jvm.internal.Intrinsics;
import app.util.ConstantsLookup;
import kotlin.text.StringsKt;

public final class StatementHeaderMapper extends AbstractMapper<OverturnBalance.StatementResponseHeader, AnalyticsRecord> {

    public static final StatementHeaderMapper INSTANCE = new StatementHeaderMapper();

    private StatementHeaderMapper() {
    }

    @Override
    public AnalyticsRecord map(OverturnBalance.StatementResponseHeader from) {
        BigDecimal outcome;
        BigDecimal balance;
        Intrinsics.checkNotNullParameter(from, "from");
        String dateText = from.getDate();
        Date date = null;
        // A null date text leaves date null instead of going to the converter.
        if (dateText != null) {
            date = ConstantsLookup.toDate$default(dateText, null, 1, null);
        }
        String outcomeText = from.getOutcomeTotal();
        // A null or non-decimal text gives zero; for example, "-150.00" gives -150.00 and "n/a"
        // gives 0.
        if (outcomeText == null || (outcome = StringsKt.toBigDecimalOrNull(outcomeText)) == null) {
            outcome = BigDecimal.ZERO;
        }
        Intrinsics.checkNotNull(outcome);
        String balanceText = from.getBalance();
        if (balanceText == null || (balance = StringsKt.toBigDecimalOrNull(balanceText)) == null) {
            balance = BigDecimal.ZERO;
        }
        Intrinsics.checkNotNull(balance);
        // Unlike the outcome and balance, the income text goes straight to the parser, and an
        // unparsable value gives zero.
        BigDecimal income = StringsKt.toBigDecimalOrNull(from.getIncomeTotal());
        if (income == null) {
            income = BigDecimal.ZERO;
        }
        Intrinsics.checkNotNull(income);
        // The currency is passed on unchanged.
        String currency = from.getCurr();
        // The constructor takes balance before outcome and income, which is not the order they are
        // read in above.
        return new AnalyticsRecord(date, balance, outcome, income, currency);
    }
}
