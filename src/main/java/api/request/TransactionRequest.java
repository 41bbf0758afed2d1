/*
 * Wraps a non-null TransactionRequestBody and delegates equals, hashCode and toString to it, so
 * equality reaches down through the command list.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionRequest {
   public static final int $stable = 8;
   private final TransactionRequestBody body;

   public TransactionRequest(TransactionRequestBody body) {
      Intrinsics.checkNotNullParameter(body, "body");
      // The body is stored by reference, not copied.
      this.body = body;
   }

   public final TransactionRequestBody getBody() {
      return this.body;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof TransactionRequest)) {
            return false;
         }

         TransactionRequest request = (TransactionRequest)other;
         if(!Intrinsics.areEqual(this.body, request.body)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Same hash as the body, consistent with equals comparing only the body.
      return this.body.hashCode();
   }

   @Override
   public String toString() {
      return "TransactionRequest(body=" + this.body + ')';
   }
}
