package api.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps one non-null account id as a value object. equals, hashCode and toString depend on
 * accountId alone, so two requests for the same account compare equal and hash alike.
 */
public final class AccountRestrictionsRequest {
   public static final int $stable = 0;
   private final String accountId;

   public AccountRestrictionsRequest(String accountId) {
      // Rejecting null here means hashCode never reads a null accountId.
      Intrinsics.checkNotNullParameter(accountId, "accountId");
      this.accountId = accountId;
   }

   public final String getAccountId() {
      return this.accountId;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof AccountRestrictionsRequest)) {
            return false;
         }

         AccountRestrictionsRequest request = (AccountRestrictionsRequest)other;
         if(!Intrinsics.areEqual(this.accountId, request.accountId)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The hash is accountId's own hash, which matches equals comparing only accountId.
      return this.accountId.hashCode();
   }

   @Override
   public String toString() {
      return "AccountRestrictionsRequest(accountId=" + this.accountId + ')';
   }
}
