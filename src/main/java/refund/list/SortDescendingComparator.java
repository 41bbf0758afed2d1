package refund.list;

import java.util.Comparator;

import app.model4.CreditLine;

import kotlin.comparisons.ComparisonsKt;

/**
 * Newest date first. Because the arguments are swapped, compareValues puts null dates last.
 */
public final class SortDescendingComparator<T> implements Comparator {
    // Arguments are swapped so that items come out in descending order.
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((CreditLine) second).getDate(), ((CreditLine) first).getDate());
    }
}
