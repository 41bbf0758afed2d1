package app.mapper4;

import api.response.OverturnBalance;
import app.model4.StatementItem;
import format.DateFormatter;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import mapper.Mapper;

/**
 * Maps one day of the turnover and balance report to a StatementItem: the day (parsed with
 * DateFormatter's default pattern; every item must carry one, a missing or unparsable day fails the
 * mapping in StatementItem's not-null check), the outgoing (debit) and incoming (credit) totals, in
 * that order as StatementHeaderMapper gives a header's, the closing balance (a missing or
 * unparsable amount is zero), the account name as the report name, and the currency.
 */
public final class StatementItemMapper implements Mapper<OverturnBalance.Item, StatementItem> {
    public static final StatementItemMapper INSTANCE = new StatementItemMapper();

    private StatementItemMapper() {
    }

    private static BigDecimal amount(String text) {
        BigDecimal value = text == null ? null : StringsKt.toBigDecimalOrNull(text);
        return value == null ? BigDecimal.ZERO : value;
    }

    @Override
    public StatementItem map(OverturnBalance.Item from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new StatementItem(from.getDate() == null ? null : DateFormatter.parseDate(DateFormatter.INSTANCE, from.getDate(), null, 2, null),
                amount(from.getOutcomeTotal()), amount(from.getIncomeTotal()), amount(from.getBalance()), from.getName(), from.getCurr());
    }
}
