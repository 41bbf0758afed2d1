/*
 * Fills the transfer-summary fields of a PaymentDocument from the investment tied to an account,
 * and tests whether a document is marked as an own transfer. For doc type "payment", the contract,
 * investment and transfer-kind fields are cleared. For other types, those fields come from the
 * investment and from comparing the payer and recipient bank BICs.
 */
package app.binding2;

import format.DateFormatter;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.model4.Investment;

import payment.document2.PaymentDocument;

import app.util.ConstantsLookup;

public final class TransferAbstractKt {
  /**
   * True only when the tax-for-third-party field reads exactly "1".
   */
  public static final boolean isOwnTransfer(PaymentDocument document) {
    Intrinsics.checkNotNullParameter(document, "<this>");
    return Intrinsics.areEqual(document.getIsTaxForThirdParty().getText(), "1");
  }
  
  public static final void fillTransferAbstract(PaymentDocument document, Map<String, Investment> allInvestments, String accountId) {
    Intrinsics.checkNotNullParameter(document, "<this>");
    Intrinsics.checkNotNullParameter(allInvestments, "allInvestments");
    Intrinsics.checkNotNullParameter(accountId, "accountId");
    if (Intrinsics.areEqual(document.getDocType(), "payment")) {
      document.getField("CONTRACT_NUM").setText(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
      document.getField("CONTRACT_DATE").setText(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
      document.getField("INVESTMENT_ID").setText(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
      document.getField("ABSTRACT_TRANSFER_KIND").setText(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
    } else {
      // If the account has no investment, the contract and investment fields keep their previous
      // values; only the transfer kind is still written.
      Investment investment = allInvestments.get(accountId);
      if (investment != null) {
        document.getField("CONTRACT_NUM").setText((investment.getContractNumber() != null) ? investment.getContractNumber() : "");
        // The contract date is formatted with DateFormatter's default for its second argument.
        document.getField("CONTRACT_DATE").setText(DateFormatter.format$default(DateFormatter.INSTANCE, investment.getContractDate(), null, 2, null));
        document.getField("INVESTMENT_ID").setText(investment.getId());
      } 
      // Same BIC on both sides marks a transfer within one bank
      String str1 = document.getField("ABSTRACT_RCPT_BANK_BIC").getText();
      String str2 = document.getField("ABSTRACT_PAYER_BANK_BIC").getText();
      // The kind is "0" for equal BICs and "1" otherwise; two null BICs also compare as equal.
      document.getField("ABSTRACT_TRANSFER_KIND").setText(Intrinsics.areEqual(str1, str2) ? "0" : "1");
    } 
  }
}
