/*
 * Carries one SBP B2B transaction record as sixteen string fields, amounts included. equals,
 * hashCode and toString walk the fields in one shared order from id to status, which differs from
 * the declaration order. A new field must go at the same position in all three methods to keep
 * equal objects hashing alike. getB2BReference returns the same value as getSbpOperId.
 */
package api.response;

import java.util.Objects;

public final class SbpB2BTransactionsResponse {
   /**
    * Amounts are strings, so equality is textual: "100.0" and "100.00" are different in both
    * equals and hashCode.
    */
   private String amountCredit;
   private String amountDebit;
   private String clientAccount;
   private String commission;
   private String contractorAccount;
   private String contractorBankName;
   private String contractorInn;
   private String contractorName;
   private String id;
   private String merchantName;
   private String ndsAmount;
   private String paymentPurpose;
   private String sbpOperId;
   private String sbpOperTime;
   private String status;
   private String uip;

   public final String getAmountCredit() {
      return this.amountCredit;
   }

   public final String getAmountDebit() {
      return this.amountDebit;
   }

   public final String getClientAccount() {
      return this.clientAccount;
   }

   public final String getCommission() {
      return this.commission;
   }

   public final String getContractorAccount() {
      return this.contractorAccount;
   }

   public final String getContractorBankName() {
      return this.contractorBankName;
   }

   public final String getContractorInn() {
      return this.contractorInn;
   }

   public final String getContractorName() {
      return this.contractorName;
   }

   public final String getId() {
      return this.id;
   }

   public final String getMerchantName() {
      return this.merchantName;
   }

   public final String getNdsAmount() {
      return this.ndsAmount;
   }

   public final String getPaymentPurpose() {
      return this.paymentPurpose;
   }

   public final String getSbpOperId() {
      return this.sbpOperId;
   }

   public final String getSbpOperTime() {
      return this.sbpOperTime;
   }

   public final String getStatus() {
      return this.status;
   }

   public final String getUip() {
      return this.uip;
   }

   /**
    * Lists the fields in equals order rather than declaration order. Every field, accounts and INN
    * included, appears in the text, and a null is printed as "null".
    */
   public String toString() {
      return "SbpB2BTransactionsResponse(id=" + this.id + ", uip=" + this.uip + ", sbpOperId=" + this.sbpOperId + ", sbpOperTime=" + this.sbpOperTime + ", amountCredit=" + this.amountCredit + ", amountDebit=" + this.amountDebit + ", ndsAmount=" + this.ndsAmount + ", commission=" + this.commission + ", clientAccount=" + this.clientAccount + ", contractorName=" + this.contractorName + ", paymentPurpose=" + this.paymentPurpose + ", contractorInn=" + this.contractorInn + ", contractorAccount=" + this.contractorAccount + ", contractorBankName=" + this.contractorBankName + ", merchantName=" + this.merchantName + ", status=" + this.status + ")";
   }

   /**
    * Checks the sixteen fields from id to status and returns false at the first difference.
    * Objects.equals treats two nulls as equal and a null as unequal to any string. Because the
    * class is final, the instanceof test matches an exact class check.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SbpB2BTransactionsResponse)) {
         return false;
      } else {
         SbpB2BTransactionsResponse response = (SbpB2BTransactionsResponse)other;
         if (!Objects.equals(this.id, response.id)) {
            return false;
         } else if (!Objects.equals(this.uip, response.uip)) {
            return false;
         } else if (!Objects.equals(this.sbpOperId, response.sbpOperId)) {
            return false;
         } else if (!Objects.equals(this.sbpOperTime, response.sbpOperTime)) {
            return false;
         } else if (!Objects.equals(this.amountCredit, response.amountCredit)) {
            return false;
         } else if (!Objects.equals(this.amountDebit, response.amountDebit)) {
            return false;
         } else if (!Objects.equals(this.ndsAmount, response.ndsAmount)) {
            return false;
         } else if (!Objects.equals(this.commission, response.commission)) {
            return false;
         } else if (!Objects.equals(this.clientAccount, response.clientAccount)) {
            return false;
         } else if (!Objects.equals(this.contractorName, response.contractorName)) {
            return false;
         } else if (!Objects.equals(this.paymentPurpose, response.paymentPurpose)) {
            return false;
         } else if (!Objects.equals(this.contractorInn, response.contractorInn)) {
            return false;
         } else if (!Objects.equals(this.contractorAccount, response.contractorAccount)) {
            return false;
         } else if (!Objects.equals(this.contractorBankName, response.contractorBankName)) {
            return false;
         } else if (!Objects.equals(this.merchantName, response.merchantName)) {
            return false;
         } else {
            return Objects.equals(this.status, response.status);
         }
      }
   }

   @Override
   public int hashCode() {
      // id is hashed with a conditional expression while the other fields use if/else blocks. Both
      // forms yield 0 for null and String.hashCode otherwise, so the result is the same.
      int idHash = this.id == null ? 0 : this.id.hashCode();
      String value = this.uip;
      // Starts at 0 and is overwritten only when status is non-null, which stands in for the else
      // branch the other fields use.
      int statusHash = 0;
      int uipHash;
      if (value == null) {
         uipHash = 0;
      } else {
         uipHash = value.hashCode();
      }

      value = this.sbpOperId;
      int sbpOperIdHash;
      if (value == null) {
         sbpOperIdHash = 0;
      } else {
         sbpOperIdHash = value.hashCode();
      }

      value = this.sbpOperTime;
      int sbpOperTimeHash;
      if (value == null) {
         sbpOperTimeHash = 0;
      } else {
         sbpOperTimeHash = value.hashCode();
      }

      value = this.amountCredit;
      int amountCreditHash;
      if (value == null) {
         amountCreditHash = 0;
      } else {
         amountCreditHash = value.hashCode();
      }

      value = this.amountDebit;
      int amountDebitHash;
      if (value == null) {
         amountDebitHash = 0;
      } else {
         amountDebitHash = value.hashCode();
      }

      value = this.ndsAmount;
      int ndsAmountHash;
      if (value == null) {
         ndsAmountHash = 0;
      } else {
         ndsAmountHash = value.hashCode();
      }

      value = this.commission;
      int commissionHash;
      if (value == null) {
         commissionHash = 0;
      } else {
         commissionHash = value.hashCode();
      }

      value = this.clientAccount;
      int clientAccountHash;
      if (value == null) {
         clientAccountHash = 0;
      } else {
         clientAccountHash = value.hashCode();
      }

      value = this.contractorName;
      int contractorNameHash;
      if (value == null) {
         contractorNameHash = 0;
      } else {
         contractorNameHash = value.hashCode();
      }

      value = this.paymentPurpose;
      int paymentPurposeHash;
      if (value == null) {
         paymentPurposeHash = 0;
      } else {
         paymentPurposeHash = value.hashCode();
      }

      value = this.contractorInn;
      int contractorInnHash;
      if (value == null) {
         contractorInnHash = 0;
      } else {
         contractorInnHash = value.hashCode();
      }

      value = this.contractorAccount;
      int contractorAccountHash;
      if (value == null) {
         contractorAccountHash = 0;
      } else {
         contractorAccountHash = value.hashCode();
      }

      value = this.contractorBankName;
      int contractorBankNameHash;
      if (value == null) {
         contractorBankNameHash = 0;
      } else {
         contractorBankNameHash = value.hashCode();
      }

      value = this.merchantName;
      int merchantNameHash;
      if (value == null) {
         merchantNameHash = 0;
      } else {
         merchantNameHash = value.hashCode();
      }

      value = this.status;
      if (value != null) {
         statusHash = value.hashCode();
      }

      // Base-31 polynomial over the sixteen hashes in equals order, so equal objects always get
      // equal hashes, and int overflow wraps. Example: with only status set to "a", the result is
      // 97, since status comes last and has no multiplier. With only merchantName set to "a", it
      // is 97 * 31 = 3007.
      return ((((((((((((((idHash * 31 + uipHash) * 31 + sbpOperIdHash) * 31 + sbpOperTimeHash) * 31 + amountCreditHash) * 31 + amountDebitHash) * 31 + ndsAmountHash) * 31 + commissionHash) * 31 + clientAccountHash) * 31 + contractorNameHash) * 31 + paymentPurposeHash) * 31 + contractorInnHash) * 31 + contractorAccountHash) * 31 + contractorBankNameHash) * 31 + merchantNameHash) * 31 + statusHash;
   }

   /** The SBP operation id, which the receipt print request takes as the transaction reference. */
   public final String getB2BReference() {
      return getSbpOperId();
   }
}
