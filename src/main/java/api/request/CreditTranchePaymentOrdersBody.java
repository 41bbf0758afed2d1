package api.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * docId may be null, since only account and creditLineId go through Intrinsics.checkNotNullParameter. There is no equals
 * override, so instances compare by identity.
 */
public final class CreditTranchePaymentOrdersBody {
   private final String account;
   private final String creditLineId;
   private final String docId;
   private final boolean unlinkedPayments;

   public CreditTranchePaymentOrdersBody(String account, String creditLineId, String docId, boolean unlinkedPayments) {
      Intrinsics.checkNotNullParameter(account, "account");
      Intrinsics.checkNotNullParameter(creditLineId, "creditLineId");
      this.account = account;
      this.creditLineId = creditLineId;
      this.docId = docId;
      this.unlinkedPayments = unlinkedPayments;
   }
}
