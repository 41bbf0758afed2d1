/*
 * Orders CreditPayment objects by date, ascending; compareValues puts a null date before any
 * non-null one, and a non-CreditPayment argument fails the cast.
 */
package app.documents3;

import app.model4.CreditPayment;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class PaymentDateComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues(((CreditPayment)a).getDate(), ((CreditPayment)b).getDate());
   }
}
