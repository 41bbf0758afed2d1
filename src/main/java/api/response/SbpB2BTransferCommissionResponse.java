/*
 * Holds the answer to a B2B transfer commission query as two strings, a commission and an error
 * description. Each is exposed under two getter names, and the pair is compared and hashed with
 * commission first.
 */
package api.response;

import java.util.Objects;

public final class SbpB2BTransferCommissionResponse {
   private String commission;
   private String errorDesc;

   public final String getCommission() {
      return this.commission;
   }

   public final String getErrorDesc() {
      return this.errorDesc;
   }

   /** The bank's message when no commission could be given (the error description). */
   public final String getMessage() {
      return this.errorDesc;
   }

   /** The commission amount. */
   public final String getAmount() {
      return this.commission;
   }

   public String toString() {
      return "SbpB2BTransferCommissionResponse(commission=" + this.commission + ", errorDesc=" + this.errorDesc + ")";
   }

   /**
    * Commission is compared before errorDesc, and a null matches only a null.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SbpB2BTransferCommissionResponse)) {
         return false;
      } else {
         SbpB2BTransferCommissionResponse response = (SbpB2BTransferCommissionResponse)other;
         if (!Objects.equals(this.commission, response.commission)) {
            return false;
         } else {
            return Objects.equals(this.errorDesc, response.errorDesc);
         }
      }
   }

   @Override
   public int hashCode() {
      String commissionValue = this.commission;
      int errorDescHash = 0;
      int commissionHash;
      if (commissionValue == null) {
         commissionHash = 0;
      } else {
         commissionHash = commissionValue.hashCode();
      }

      String errorDescValue = this.errorDesc;
      if (errorDescValue != null) {
         errorDescHash = errorDescValue.hashCode();
      }

      // Example: commission "a" with a null errorDesc gives 97 * 31 + 0 = 3007, and both null
      // gives 0.
      return commissionHash * 31 + errorDescHash;
   }
}
