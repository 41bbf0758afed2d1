/*
 * Turns a list of bank currency rates plus a timestamp into a display pair. The pair holds the
 * time formatted as dd.MM.yy HH:mm and one CurrencyRateInfoItemModel per rate, in input order.
 * Each item copies the rates, currencies and nominals, and each rate diff becomes an icon id.
 */
package app.transactions2;

import kotlin.Pair;

import app.model4.BankCurrencyRateModel;

import app.resource.ids.DrawableRes;

import mapper.Mapper;

import currencyrate.CurrencyRateInfoItemModel;

import format.DateFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * Отвечает за представление курсов валют
 */
public final class TransactionMapper implements Mapper {

    public static final TransactionMapper INSTANCE = new TransactionMapper();

    private TransactionMapper() {
        super();
    }

    private Integer mapStatus(Integer status) {
        // -1 maps to the down icon, 0 to no icon, and any other value, null included, to the up
        // icon; for example, 2 gives rateUp.
        return status != null && status == -1
                ? Integer.valueOf(DrawableRes.rateDown)
                : status != null && status == 0 ? null : Integer.valueOf(DrawableRes.rateUp);
    }

    public final Pair<String, List<CurrencyRateInfoItemModel>> mapTransactions(
            Pair<? extends List<BankCurrencyRateModel>, ? extends Date> pair) {
        Intrinsics.checkNotNullParameter(pair, "from");
        String format = DateFormatter.INSTANCE.format((Date) pair.getSecond(), "dd.MM.yy HH:mm");
        Iterable iterable = (Iterable) pair.getFirst();
        // The initial capacity is the source size when the source is a collection, and 10
        // otherwise.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (BankCurrencyRateModel bankCurrencyRateModel : (Iterable<BankCurrencyRateModel>) iterable) {
            // The sell diff's icon is passed before the buy diff's, following the constructor's
            // parameter order.
            arrayList.add(new CurrencyRateInfoItemModel(bankCurrencyRateModel.getBuyRate(), bankCurrencyRateModel.getSellRate(), bankCurrencyRateModel.getCurrencyFrom(), bankCurrencyRateModel.getCurrencyTo(), bankCurrencyRateModel.getNominalFrom(), bankCurrencyRateModel.getNominalTo(), INSTANCE.mapStatus(bankCurrencyRateModel.getSellRateDiff()), INSTANCE.mapStatus(bankCurrencyRateModel.getBuyRateDiff())));
        }
        return new Pair(format, arrayList);
    }

    @Override
    public Object map(Object obj) {
        // Mapper entry point; the argument must be a Pair of a rate list and a Date, or the cast
        // fails.
        return mapTransactions((Pair) obj);
    }
}
