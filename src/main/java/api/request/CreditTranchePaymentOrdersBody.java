package api.request;

import ku.p_2;

/**
 * docId may be null, since only account and creditLineId go through p_2.f. There is no equals
 * override, so instances compare by identity.
 */
public final class CreditTranchePaymentOrdersBody {
   private final String account;
   private final String creditLineId;
   private final String docId;
   private final boolean unlinkedPayments;

   public CreditTranchePaymentOrdersBody(String account, String creditLineId, String docId, boolean unlinkedPayments) {
      p_2.f(account, "account");
      p_2.f(creditLineId, "creditLineId");
      this.account = account;
      this.creditLineId = creditLineId;
      this.docId = docId;
      this.unlinkedPayments = unlinkedPayments;
   }
}
