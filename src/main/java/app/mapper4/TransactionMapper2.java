package app.mapper4;

import java.math.BigDecimal;
import java.util.Date;

import api.response.OverturnBalance;
import model.AnalyticsRecord;
import mapping.AbstractMapper;
import ku.p_2;
import util.ConstantsLookup;
import tu.m_2;

/**
 * Turns a statement header into an analytics record. Missing or unreadable totals become zero
 * rather than null.
 */
public final class TransactionMapper2 extends AbstractMapper<OverturnBalance.StatementResponseHeader, AnalyticsRecord> {

    public static final TransactionMapper2 INSTANCE = new TransactionMapper2();

    private TransactionMapper2() {
    }

    @Override
    public AnalyticsRecord map(OverturnBalance.StatementResponseHeader from) {
        BigDecimal outcome;
        BigDecimal balance;
        p_2.f(from, "from");
        String dateText = from.getDate();
        // The date stays null when the header has no date text.
        Date date = null;
        if (dateText != null) {
            date = ConstantsLookup.toDate$default(dateText, null, 1, null);
        }
        String outcomeText = from.getOutcomeTotal();
        if (outcomeText == null || (outcome = m_2.i(outcomeText)) == null) {
            outcome = BigDecimal.ZERO;
        }
        p_2.c(outcome);
        String balanceText = from.getBalance();
        if (balanceText == null || (balance = m_2.i(balanceText)) == null) {
            balance = BigDecimal.ZERO;
        }
        p_2.c(balance);
        // A null income result becomes zero, like the other totals.
        BigDecimal income = m_2.i(from.getIncomeTotal());
        if (income == null) {
            income = BigDecimal.ZERO;
        }
        p_2.c(income);
        // Currency passes through and may be null.
        String currency = from.getCurr();
        return new AnalyticsRecord(date, balance, outcome, income, currency);
    }
}
