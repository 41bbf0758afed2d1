/*
 * Wraps one non-null bic string as a value object; equals, hashCode and toString depend on bic
 * alone.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class TreasuryAccountRequest {
   public static final int $stable = 0;
   private final String bic;

   public TreasuryAccountRequest(String bic) {
      // Rejecting null here lets hashCode call bic.hashCode() directly.
      Intrinsics.checkNotNullParameter(bic, "bic");
      this.bic = bic;
   }

   public final String getBic() {
      return this.bic;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof TreasuryAccountRequest)) {
            return false;
         }

         TreasuryAccountRequest request = (TreasuryAccountRequest)other;
         // The comparison is exact and case-sensitive, with no trimming or normalization.
         if(!Intrinsics.areEqual(this.bic, request.bic)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Matches equals, which compares only bic.
      return this.bic.hashCode();
   }

   @Override
   public String toString() {
      return "TreasuryAccountRequest(bic=" + this.bic + ')';
   }
}
