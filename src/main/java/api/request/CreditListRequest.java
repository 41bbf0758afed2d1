/*
 * Wraps a non-null list of AccountStatus2 values as a value object. equals and hashCode delegate
 * to the list, so two requests are equal when their lists hold equal elements in the same order.
 */
package api.request;

import app.settings2.AccountStatus2;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CreditListRequest {
   public static final int $stable = 8;
   private final List<AccountStatus2> states;

   public CreditListRequest(List<? extends AccountStatus2> states) {
      Intrinsics.checkNotNullParameter(states, "states");
      // The cast only widens the element type; the caller's list itself is stored, not copied.
      this.states = (List)states;
   }

   public final List<AccountStatus2> getStates() {
      return this.states;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof CreditListRequest)) {
            return false;
         }

         CreditListRequest request = (CreditListRequest)other;
         if(!Intrinsics.areEqual(this.states, request.states)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return this.states.hashCode();
   }

   @Override
   public String toString() {
      return "CreditListRequest(states=" + this.states + ')';
   }
}
