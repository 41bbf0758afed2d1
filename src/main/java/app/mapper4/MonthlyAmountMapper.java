/*
 * Converts monthly operation totals into MonthlyAmount entries. map reformats each year-month with
 * the yyyy-MM pattern and delegates the per-currency sums to mapAmounts, keeping both list orders.
 */
package app.mapper4;

import mapper.Mapper;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import app.model4.MonthlyAmount;
import api.response.OperationsTotalResponse;
import format.DateFormatter;

public final class MonthlyAmountMapper implements Mapper<List<OperationsTotalResponse>, List<MonthlyAmount>> {

    public static final MonthlyAmountMapper INSTANCE = new MonthlyAmountMapper();

    private MonthlyAmountMapper() {
    }

    /**
     * Takes the raw per-currency list of one month and yields one CurrencyAmount per entry.
     */
    private List<MonthlyAmount.CurrencyAmount> mapAmounts(List list) {

        Iterable iterable = (Iterable) list;

        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {

            Object item = it.next();
            OperationsTotalResponse.AmountsByCurrencies amountsByCurrencies = (OperationsTotalResponse.AmountsByCurrencies) item;

            // new BigDecimal parses the exact decimal text, for example "1250.50". A non-numeric
            // string throws NumberFormatException and a null throws NullPointerException, failing
            // the whole map call.
            BigDecimal debit = new BigDecimal(amountsByCurrencies.getDebit());
            BigDecimal credit = new BigDecimal(amountsByCurrencies.getCredit());
            String currency = amountsByCurrencies.getCurrency();

            // Only the currency gets a fallback: null becomes "".
            if (currency == null) {
                currency = "";
            }

            arrayList.add(new MonthlyAmount.CurrencyAmount(currency, debit, credit));
        }
        return arrayList;
    }

    @Override
    public List<MonthlyAmount> map(List<OperationsTotalResponse> list) {
        OperationsTotalResponse operationsTotalResponse;

        Iterable iterable = (Iterable) list;

        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            operationsTotalResponse = (OperationsTotalResponse) it.next();
            // The year-month string is passed to DateFormatter.reformat with the yyyy-MM pattern.
            // mapAmounts runs through the singleton since map is an instance method of it.
            MonthlyAmount monthlyAmount = new MonthlyAmount(
                    DateFormatter.INSTANCE.reformat(operationsTotalResponse.getYearMonth(), "yyyy-MM"),
                    INSTANCE.mapAmounts(operationsTotalResponse.getAmountsByCurrencies())
            );
            arrayList.add(monthlyAmount);
        }
        return arrayList;
    }

}
