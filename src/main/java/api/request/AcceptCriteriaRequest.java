/*
 * Wraps one non-null document id as a value object. Equality, hash and string form all depend on
 * docId alone, so two requests with the same id can stand in for each other as map keys or set
 * members.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class AcceptCriteriaRequest {
   public static final int $stable = 0;
   private final String docId;

   public AcceptCriteriaRequest(String docId) {
      // A null docId is rejected here, which is what lets hashCode call docId.hashCode() without a
      // null check.
      Intrinsics.checkNotNullParameter(docId, "docId");
      this.docId = docId;
   }

   public final String getDocId() {
      return this.docId;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof AcceptCriteriaRequest)) {
            return false;
         }

         AcceptCriteriaRequest request = (AcceptCriteriaRequest)other;
         if(!Intrinsics.areEqual(this.docId, request.docId)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return this.docId.hashCode();
   }

   @Override
   public String toString() {
      return "AcceptCriteriaRequest(docId=" + this.docId + ')';
   }
}
