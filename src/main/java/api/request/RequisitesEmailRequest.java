/*
 * Wraps a non-null RequisitesEmailRequestBody and delegates equals, hashCode and toString to it.
 * Two requests are therefore equal exactly when their bodies are equal by value, down to the
 * nested AccountInfoData and the recipients list.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class RequisitesEmailRequest {
   public static final int $stable = 8;
   private final RequisitesEmailRequestBody body;

   public RequisitesEmailRequest(RequisitesEmailRequestBody body) {
      Intrinsics.checkNotNullParameter(body, "body");
      // The body is stored by reference, not copied.
      this.body = body;
   }

   /** The e-mail request body; the same object as getBody. */
   public final RequisitesEmailRequestBody getEmail() {
      return getBody();
   }

   public final RequisitesEmailRequestBody getBody() {
      return this.body;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof RequisitesEmailRequest)) {
            return false;
         }

         RequisitesEmailRequest request = (RequisitesEmailRequest)other;
         if(!Intrinsics.areEqual(this.body, request.body)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Same hash as the body, matching equals that compares only the body.
      return this.body.hashCode();
   }

   @Override
   public String toString() {
      return "RequisitesEmailRequest(body=" + this.body + ')';
   }
}
