/*
 * Carries one SBP B2C transaction record as eighteen string fields covering amounts, accounts,
 * contractor and merchant details, status, type, scenario, QR id and refId. equals, hashCode and
 * toString share one field order from id to refId, which differs from the declaration order. Any
 * change to the fields has to be mirrored in all three at the same position. getB2CReference
 * returns the same value as getSbpOperId.
 */
package api.response;

import java.util.Objects;

public final class SbpB2CTransactionsResponse {
   /**
    * Amounts are kept as strings, so "100" and "100.00" count as different values in equals and
    * hashCode.
    */
   private String amountCredit;
   private String amountDebit;
   private String clientAccount;
   private String contractorBankName;
   private String contractorId;
   private String contractorIdType;
   private String contractorName;
   private String id;
   private String merchantId;
   private String merchantName;
   private String paymentPurpose;
   private String qrId;
   /**
    * Last in every field order, so in hashCode its hash is added without a multiplier.
    */
   private String refId;
   private String sbpOperId;
   private String sbpOperTime;
   private String status;
   private String transactionScenario;
   /**
    * Takes part in equals, hashCode and toString like the other fields.
    */
   private String transactionType;

   public final String getAmountCredit() {
      return this.amountCredit;
   }

   public final String getAmountDebit() {
      return this.amountDebit;
   }

   public final String getClientAccount() {
      return this.clientAccount;
   }

   public final String getContractorBankName() {
      return this.contractorBankName;
   }

   public final String getContractorId() {
      return this.contractorId;
   }

   public final String getContractorIdType() {
      return this.contractorIdType;
   }

   public final String getContractorName() {
      return this.contractorName;
   }

   public final String getId() {
      return this.id;
   }

   public final String getMerchantId() {
      return this.merchantId;
   }

   public final String getMerchantName() {
      return this.merchantName;
   }

   public final String getPaymentPurpose() {
      return this.paymentPurpose;
   }

   public final String getQrId() {
      return this.qrId;
   }

   public final String getRefId() {
      return this.refId;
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

   public final String getTransactionScenario() {
      return this.transactionScenario;
   }

   /**
    * Prints the fields in equals order, with nulls shown as "null".
    */
   public String toString() {
      return "SbpB2CTransactionsResponse(id=" + this.id + ", sbpOperId=" + this.sbpOperId + ", sbpOperTime=" + this.sbpOperTime + ", amountCredit=" + this.amountCredit + ", amountDebit=" + this.amountDebit + ", clientAccount=" + this.clientAccount + ", contractorId=" + this.contractorId + ", contractorName=" + this.contractorName + ", paymentPurpose=" + this.paymentPurpose + ", contractorBankName=" + this.contractorBankName + ", merchantId=" + this.merchantId + ", merchantName=" + this.merchantName + ", status=" + this.status + ", transactionType=" + this.transactionType + ", transactionScenario=" + this.transactionScenario + ", contractorIdType=" + this.contractorIdType + ", qrId=" + this.qrId + ", refId=" + this.refId + ")";
   }

   /**
    * Walks the eighteen fields from id through refId and returns false at the first difference.
    * Objects.equals treats two nulls as equal and a null as unequal to any string. A null argument
    * or any other type fails the instanceof test, and since the class is final the check is
    * symmetric.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SbpB2CTransactionsResponse)) {
         return false;
      } else {
         SbpB2CTransactionsResponse response = (SbpB2CTransactionsResponse)other;
         if (!Objects.equals(this.id, response.id)) {
            return false;
         } else if (!Objects.equals(this.sbpOperId, response.sbpOperId)) {
            return false;
         } else if (!Objects.equals(this.sbpOperTime, response.sbpOperTime)) {
            return false;
         } else if (!Objects.equals(this.amountCredit, response.amountCredit)) {
            return false;
         } else if (!Objects.equals(this.amountDebit, response.amountDebit)) {
            return false;
         } else if (!Objects.equals(this.clientAccount, response.clientAccount)) {
            return false;
         } else if (!Objects.equals(this.contractorId, response.contractorId)) {
            return false;
         } else if (!Objects.equals(this.contractorName, response.contractorName)) {
            return false;
         } else if (!Objects.equals(this.paymentPurpose, response.paymentPurpose)) {
            return false;
         } else if (!Objects.equals(this.contractorBankName, response.contractorBankName)) {
            return false;
         } else if (!Objects.equals(this.merchantId, response.merchantId)) {
            return false;
         } else if (!Objects.equals(this.merchantName, response.merchantName)) {
            return false;
         } else if (!Objects.equals(this.status, response.status)) {
            return false;
         } else if (!Objects.equals(this.transactionType, response.transactionType)) {
            return false;
         } else if (!Objects.equals(this.transactionScenario, response.transactionScenario)) {
            return false;
         } else if (!Objects.equals(this.contractorIdType, response.contractorIdType)) {
            return false;
         } else if (!Objects.equals(this.qrId, response.qrId)) {
            return false;
         } else {
            return Objects.equals(this.refId, response.refId);
         }
      }
   }

   @Override
   public int hashCode() {
      // Objects.hashCode returns 0 for null and the string's own hash otherwise, the same values
      // the explicit if/else blocks compute for every other field.
      int idHash = Objects.hashCode(this.id);
      String value = this.sbpOperId;
      // Starts at 0 and is replaced only when refId is non-null, which covers the null case
      // without an else branch.
      int refIdHash = 0;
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

      value = this.clientAccount;
      int clientAccountHash;
      if (value == null) {
         clientAccountHash = 0;
      } else {
         clientAccountHash = value.hashCode();
      }

      value = this.contractorId;
      int contractorIdHash;
      if (value == null) {
         contractorIdHash = 0;
      } else {
         contractorIdHash = value.hashCode();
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

      value = this.contractorBankName;
      int contractorBankNameHash;
      if (value == null) {
         contractorBankNameHash = 0;
      } else {
         contractorBankNameHash = value.hashCode();
      }

      value = this.merchantId;
      int merchantIdHash;
      if (value == null) {
         merchantIdHash = 0;
      } else {
         merchantIdHash = value.hashCode();
      }

      value = this.merchantName;
      int merchantNameHash;
      if (value == null) {
         merchantNameHash = 0;
      } else {
         merchantNameHash = value.hashCode();
      }

      value = this.status;
      int statusHash;
      if (value == null) {
         statusHash = 0;
      } else {
         statusHash = value.hashCode();
      }

      value = this.transactionType;
      int transactionTypeHash;
      if (value == null) {
         transactionTypeHash = 0;
      } else {
         transactionTypeHash = value.hashCode();
      }

      value = this.transactionScenario;
      int transactionScenarioHash;
      if (value == null) {
         transactionScenarioHash = 0;
      } else {
         transactionScenarioHash = value.hashCode();
      }

      value = this.contractorIdType;
      int contractorIdTypeHash;
      if (value == null) {
         contractorIdTypeHash = 0;
      } else {
         contractorIdTypeHash = value.hashCode();
      }

      value = this.qrId;
      int qrIdHash;
      if (value == null) {
         qrIdHash = 0;
      } else {
         qrIdHash = value.hashCode();
      }

      value = this.refId;
      if (value != null) {
         refIdHash = value.hashCode();
      }

      // Base-31 fold of the eighteen hashes in equals order; int overflow wraps silently, which is
      // acceptable for a hash. Equal objects always hash alike because both methods use the same
      // fields. Example: with only refId set to "a", the result is 97. With only qrId set to "a",
      // it is 97 * 31 = 3007, because qrId is one step before the end.
      return ((((((((((((((((idHash * 31 + sbpOperIdHash) * 31 + sbpOperTimeHash) * 31 + amountCreditHash) * 31 + amountDebitHash) * 31 + clientAccountHash) * 31 + contractorIdHash) * 31 + contractorNameHash) * 31 + paymentPurposeHash) * 31 + contractorBankNameHash) * 31 + merchantIdHash) * 31 + merchantNameHash) * 31 + statusHash) * 31 + transactionTypeHash) * 31 + transactionScenarioHash) * 31 + contractorIdTypeHash) * 31 + qrIdHash) * 31 + refIdHash;
   }

   /** The SBP operation id, which the receipt print request takes as the transaction reference. */
   public final String getB2CReference() {
      return getSbpOperId();
   }
}
