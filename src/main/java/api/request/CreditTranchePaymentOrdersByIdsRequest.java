/*
 * Wraps a non-null list of id strings, with equality and hash taken from the list itself, so order
 * and duplicates matter. For example, ["a","b"] and ["b","a"] give unequal requests.
 */
package api.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CreditTranchePaymentOrdersByIdsRequest {
   public static final int $stable = 8;
   private final List<String> ids;

   public CreditTranchePaymentOrdersByIdsRequest(List<String> ids) {
      Intrinsics.checkNotNullParameter(ids, "ids");
      this.ids = ids;
   }

   public final List<String> getIds() {
      return this.ids;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof CreditTranchePaymentOrdersByIdsRequest)) {
            return false;
         }

         CreditTranchePaymentOrdersByIdsRequest request = (CreditTranchePaymentOrdersByIdsRequest)other;
         if(!Intrinsics.areEqual(this.ids, request.ids)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Delegates to List.hashCode, consistent with equals comparing the lists.
      return this.ids.hashCode();
   }

   @Override
   public String toString() {
      return "CreditTranchePaymentOrdersByIdsRequest(ids=" + this.ids + ')';
   }
}
