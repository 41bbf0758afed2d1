/*
 * Sorts order items by descending status date. The arguments are swapped into compareValues, so
 * items with a null date end up last.
 */
package app.employee.dialog;

import app.employee.EmployeeOrderItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders items by their status date, newest first.
public final class ItemDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return ComparisonsKt.compareValues(((EmployeeOrderItem) o1).getOrderStatus().getDate(), ((EmployeeOrderItem) o).getOrderStatus().getDate());
    }
}
