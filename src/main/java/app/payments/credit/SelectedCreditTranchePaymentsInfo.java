/*
 * Immutable holder pairing a list of payment id strings with an amount string, with value
 * equality, hashing, toString and copy. The mask constructor supplies defaults through two
 * helpers: bit 1 gives a new empty list and bit 2 gives the ConstantsLookup.empty value. The
 * no-argument constructor sets both bits. The list is stored and returned as given, so changes
 * made through it are visible in this object's equality and hash.
 */
package app.payments.credit;

import app.util.ConstantsLookup;

import java.util.ArrayList;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedCreditTranchePaymentsInfo {
   private final ArrayList<String> paymentIds;
   private final String allAmount;

   public SelectedCreditTranchePaymentsInfo() {
      // Mask 3 sets bits 1 and 2, so both arguments are replaced: paymentIds by a new empty list
      // and allAmount by ConstantsLookup.empty(StringCompanionObject.INSTANCE).
      this(null, null, 3, null);
   }

   /**
    * Both arguments must be non-null; the list is kept by reference, not copied.
    */
   public SelectedCreditTranchePaymentsInfo(ArrayList<String> paymentIds, String allAmount) {
      super();
      Intrinsics.checkNotNullParameter(paymentIds, "paymentIds");
      Intrinsics.checkNotNullParameter(allAmount, "allAmount");
      this.paymentIds = paymentIds;
      this.allAmount = allAmount;
   }

   // Arguments whose bit is set in mask are replaced by their defaults.
   public SelectedCreditTranchePaymentsInfo(ArrayList paymentIds, String allAmount, int mask, DefaultConstructorMarker marker) {
      this(paymentIds(paymentIds, mask), allAmount(allAmount, mask));
   }

   /**
    * A clear bit 1 returns the caller's list unchanged, null included, and the main constructor
    * then rejects null.
    */
   private static ArrayList paymentIds(ArrayList paymentIds, int mask) {
      if ((mask & 1) != 0) {
         paymentIds = new ArrayList();
      }
      return paymentIds;
   }

   private static String allAmount(String allAmount, int mask) {
      if ((mask & 2) != 0) {
         allAmount = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
      }
      return allAmount;
   }

   /**
    * The given list is used as is; passing getPaymentIds() makes both instances share and mutate
    * the same list.
    */
   public final SelectedCreditTranchePaymentsInfo copy(ArrayList<String> paymentIds, String allAmount) {
      Intrinsics.checkNotNullParameter(paymentIds, "paymentIds");
      Intrinsics.checkNotNullParameter(allAmount, "allAmount");
      return new SelectedCreditTranchePaymentsInfo(paymentIds, allAmount);
   }

   public final String getAllAmount() {
      return this.allAmount;
   }

   /**
    * Returns the stored list itself; adding or removing ids changes what equals and hashCode
    * report for this object.
    */
   public final ArrayList<String> getPaymentIds() {
      return this.paymentIds;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SelectedCreditTranchePaymentsInfo)) {
         return false;
      } else {
         SelectedCreditTranchePaymentsInfo other = (SelectedCreditTranchePaymentsInfo)o;
         boolean result;
         if (!Intrinsics.areEqual(this.paymentIds, other.paymentIds)) {
            result = false;
         } else if (!Intrinsics.areEqual(this.allAmount, other.allAmount)) {
            result = false;
         } else {
            result = true;
         }

         return result;
      }
   }

   /**
    * ArrayList.hashCode depends on the element contents, so the result changes whenever the list
    * is mutated.
    */
   public int hashCode() {
      return this.paymentIds.hashCode() * 31 + this.allAmount.hashCode();
   }

   public String toString() {
      ArrayList paymentIds = this.paymentIds;
      String allAmount = this.allAmount;
      return "SelectedCreditTranchePaymentsInfo(paymentIds=" + paymentIds + ", allAmount=" + allAmount + ")";
   }
}
