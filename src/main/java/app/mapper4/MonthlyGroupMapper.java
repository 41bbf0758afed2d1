/*
 * Turns a transactions total's per-month map into a list of month models, one per map entry. Each
 * entry's key is a month string parsed with the "yyyy-MM" pattern. Each entry's value, a list of
 * currency totals, becomes that month's list of per-currency debit and credit amounts.
 */
package app.mapper4;

import api.response.TransactionsTotal;
import app.model4.TransactionsMonthTotalAmountModel;
import format.DateFormatter;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public final class MonthlyGroupMapper implements Mapper<TransactionsTotal, List<? extends TransactionsMonthTotalAmountModel>> {

    public static final MonthlyGroupMapper INSTANCE = new MonthlyGroupMapper();

    private MonthlyGroupMapper() {
    }

    @Override
    public List<TransactionsMonthTotalAmountModel> map(TransactionsTotal from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The months map is turned into key-value pairs so each month is mapped together with its
        // totals. The output order follows the map's own iteration order.
        Iterable<Pair> pairs = (Iterable) MapsKt.toList(from.getMonths());
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(pairs, 10));

        for (Object item : pairs) {
            Pair pair = (Pair) item;
            String month = (String) pair.getFirst();
            Date date = DateFormatter.INSTANCE.parse(month, "yyyy-MM");
            List monthTotals = (List) pair.getSecond();
            Iterable<TransactionsTotal.CurrencyTotal> totals = (Iterable) monthTotals;
            List<TransactionsMonthTotalAmountModel.AmountsByCurrencies> amounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(totals, 10));
            for (TransactionsTotal.CurrencyTotal total : totals) {
                // Currency, debit and credit are copied as they are, with no defaults for missing
                // values.
                amounts.add(new TransactionsMonthTotalAmountModel.AmountsByCurrencies(total.getCurrency(), total.getDebit(), total.getCredit()));
            }
            destination.add(new TransactionsMonthTotalAmountModel(date, amounts));
        }
        return (List<TransactionsMonthTotalAmountModel>)destination;
    }
}
