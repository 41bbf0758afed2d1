/*
 * Sorts PaymentOperation items by their closed date, parsed through DateFormatter, with the latest
 * first. The presenter uses it to order credit products in the closed-products layout.
 */
package app.productdetails;

import product.account.PaymentOperation;

import format.DateFormatter;

import java.util.Comparator;
import java.util.Date;
import kotlin.comparisons.ComparisonsKt;

// Orders by date, newest first.
public final class DateComparatorAccount<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        PaymentOperation second = (PaymentOperation) b;
        DateFormatter formatter = DateFormatter.INSTANCE;
        Date secondDate = DateFormatter.parseDateDefault(formatter, second.getClosedDate(), null, 2, null);
        Long secondTime = secondDate != null ? Long.valueOf(secondDate.getTime()) : null;
        Date firstDate = DateFormatter.parseDateDefault(formatter, ((PaymentOperation) a).getClosedDate(), null, 2, null);
        // b's time is passed first, which reverses the order. compareValues ranks null below any
        // value, so an item whose date parses to null sorts after every dated item.
        return ComparisonsKt.compareValues(secondTime, firstDate != null ? Long.valueOf(firstDate.getTime()) : null);
    }
}
