/*
 * Holds the parameters of a tranche payment orders request and, at construction, also builds a
 * CreditTranchePaymentOrdersBody from the same four values, which getBody exposes. body is left
 * out of equals, hashCode and toString. Since it is built from the same four values, two requests
 * with equal fields still compare equal even though their body objects are distinct.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class CreditTranchePaymentOrdersRequest {
   public static final int $stable = 8;
   private final String account;
   private final String creditLineId;
   private final String docId;
   private final boolean unlinkedPayments;
   private final CreditTranchePaymentOrdersBody body;

   /**
    * docId is the only String not passed to Intrinsics.checkNotNullParameter, and hashCode maps a null docId to 0. So docId
    * may be null here.
    */
   public CreditTranchePaymentOrdersRequest(String account, String creditLineId, String docId, boolean unlinkedPayments) {
      Intrinsics.checkNotNullParameter(account, "account");
      Intrinsics.checkNotNullParameter(creditLineId, "creditLineId");
      this.account = account;
      this.creditLineId = creditLineId;
      this.docId = docId;
      this.unlinkedPayments = unlinkedPayments;
      // The body is built once and every field is final, so getBody always returns the same
      // instance, matching the constructor arguments.
      this.body = new CreditTranchePaymentOrdersBody(account, creditLineId, docId, unlinkedPayments);
   }

   public final CreditTranchePaymentOrdersBody getBody() {
      return this.body;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof CreditTranchePaymentOrdersRequest)) {
            return false;
         }

         CreditTranchePaymentOrdersRequest request = (CreditTranchePaymentOrdersRequest)other;
         if(!Intrinsics.areEqual(this.account, request.account)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.creditLineId, request.creditLineId)) {
            return false;
         }

         // Intrinsics.areEqual treats two null docIds as equal, so two requests that both lack a
         // docId match on this field.
         if(!Intrinsics.areEqual(this.docId, request.docId)) {
            return false;
         }

         if(this.unlinkedPayments != request.unlinkedPayments) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      int accountHash = this.account.hashCode();
      int creditLineIdHash = this.creditLineId.hashCode();
      int docIdHash = 0;
      if(this.docId != null) {
         docIdHash = this.docId.hashCode();
      }

      // Folds account, creditLineId, docId and unlinkedPayments in that order with multiplier 31.
      // With docId null, the third term adds 0.
      return ((accountHash * 31 + creditLineIdHash) * 31 + docIdHash) * 31 + Boolean.hashCode(this.unlinkedPayments);
   }

   @Override
   public String toString() {
      return "CreditTranchePaymentOrdersRequest(account=" + this.account + ", creditLineId=" + this.creditLineId + ", docId=" + this.docId + ", unlinkedPayments=" + this.unlinkedPayments + ')';
   }
}
