/*
 * Holds the data behind one SBP B2B QR code as twenty strings. These cover payment fields (amount,
 * hasNds, ndsAmount, purpose, uip), the legal entity and merchant with address and mcc, the agent
 * and participant bank, a redirect URL and an account. equals, hashCode and toString share one
 * field order that begins with qrId and qrType and ends with account. That order differs from the
 * declaration order, so a field change must be mirrored at the same position in all three methods.
 */
package api.response;

import java.util.Objects;

public final class SbpB2bQrCodeDataResponse {
   private String account;
   private String address;
   private String agentId;
   private String amount;
   /**
    * Kept as a string rather than a boolean, so its values are compared as text.
    */
   private String hasNds;
   private String inn;
   private String legalId;
   private String legalName;
   private String mcc;
   private String memberBic;
   private String memberId;
   private String memberName;
   private String merchantId;
   private String merchantName;
   private String ndsAmount;
   private String paymentPurpose;
   /**
    * Read only by equals, hashCode and toString, where it leads the field order.
    */
   private String qrId;
   private String qrType;
   private String redirectUrl;
   private String uip;

   public final String getAccount() {
      return this.account;
   }

   public final String getAddress() {
      return this.address;
   }

   public final String getAgentId() {
      return this.agentId;
   }

   public final String getAmount() {
      return this.amount;
   }

   public final String getHasNds() {
      return this.hasNds;
   }

   public final String getInn() {
      return this.inn;
   }

   public final String getLegalId() {
      return this.legalId;
   }

   public final String getLegalName() {
      return this.legalName;
   }

   public final String getMcc() {
      return this.mcc;
   }

   public final String getMemberBic() {
      return this.memberBic;
   }

   public final String getMemberId() {
      return this.memberId;
   }

   public final String getMemberName() {
      return this.memberName;
   }

   public final String getMerchantId() {
      return this.merchantId;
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

   public final String getQrType() {
      return this.qrType;
   }

   public final String getRedirectUrl() {
      return this.redirectUrl;
   }

   public final String getUip() {
      return this.uip;
   }

   /**
    * Prints the fields in equals order, qrId first and account last; a null value is printed as
    * "null".
    */
   public String toString() {
      return "SbpB2bQrCodeDataResponse(qrId=" + this.qrId + ", qrType=" + this.qrType + ", amount=" + this.amount + ", hasNds=" + this.hasNds + ", ndsAmount=" + this.ndsAmount + ", paymentPurpose=" + this.paymentPurpose + ", uip=" + this.uip + ", legalId=" + this.legalId + ", legalName=" + this.legalName + ", inn=" + this.inn + ", merchantId=" + this.merchantId + ", merchantName=" + this.merchantName + ", address=" + this.address + ", mcc=" + this.mcc + ", agentId=" + this.agentId + ", memberId=" + this.memberId + ", memberName=" + this.memberName + ", memberBic=" + this.memberBic + ", redirectUrl=" + this.redirectUrl + ", account=" + this.account + ")";
   }

   /**
    * Compares the twenty fields from qrId to account and returns false at the first difference.
    * Objects.equals makes two nulls match and a null differ from any string. Because the class is
    * final, the instanceof test is symmetric.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SbpB2bQrCodeDataResponse)) {
         return false;
      } else {
         SbpB2bQrCodeDataResponse response = (SbpB2bQrCodeDataResponse)other;
         if (!Objects.equals(this.qrId, response.qrId)) {
            return false;
         } else if (!Objects.equals(this.qrType, response.qrType)) {
            return false;
         } else if (!Objects.equals(this.amount, response.amount)) {
            return false;
         } else if (!Objects.equals(this.hasNds, response.hasNds)) {
            return false;
         } else if (!Objects.equals(this.ndsAmount, response.ndsAmount)) {
            return false;
         } else if (!Objects.equals(this.paymentPurpose, response.paymentPurpose)) {
            return false;
         } else if (!Objects.equals(this.uip, response.uip)) {
            return false;
         } else if (!Objects.equals(this.legalId, response.legalId)) {
            return false;
         } else if (!Objects.equals(this.legalName, response.legalName)) {
            return false;
         } else if (!Objects.equals(this.inn, response.inn)) {
            return false;
         } else if (!Objects.equals(this.merchantId, response.merchantId)) {
            return false;
         } else if (!Objects.equals(this.merchantName, response.merchantName)) {
            return false;
         } else if (!Objects.equals(this.address, response.address)) {
            return false;
         } else if (!Objects.equals(this.mcc, response.mcc)) {
            return false;
         } else if (!Objects.equals(this.agentId, response.agentId)) {
            return false;
         } else if (!Objects.equals(this.memberId, response.memberId)) {
            return false;
         } else if (!Objects.equals(this.memberName, response.memberName)) {
            return false;
         } else if (!Objects.equals(this.memberBic, response.memberBic)) {
            return false;
         } else if (!Objects.equals(this.redirectUrl, response.redirectUrl)) {
            return false;
         } else {
            return Objects.equals(this.account, response.account);
         }
      }
   }

   @Override
   public int hashCode() {
      int qrIdHash = this.qrId.hashCode();
      int qrTypeHash = this.qrType.hashCode();
      String value = this.amount;
      // Starts at 0 and is overwritten only for a non-null account, which takes the place of an
      // else branch.
      int accountHash = 0;
      int amountHash;
      if (value == null) {
         amountHash = 0;
      } else {
         amountHash = value.hashCode();
      }

      int hasNdsHash = this.hasNds.hashCode();
      value = this.ndsAmount;
      int ndsAmountHash;
      if (value == null) {
         ndsAmountHash = 0;
      } else {
         ndsAmountHash = value.hashCode();
      }

      value = this.paymentPurpose;
      int paymentPurposeHash;
      if (value == null) {
         paymentPurposeHash = 0;
      } else {
         paymentPurposeHash = value.hashCode();
      }

      value = this.uip;
      int uipHash;
      if (value == null) {
         uipHash = 0;
      } else {
         uipHash = value.hashCode();
      }

      int legalIdHash = this.legalId.hashCode();
      int legalNameHash = this.legalName.hashCode();
      int innHash = this.inn.hashCode();
      int merchantIdHash = this.merchantId.hashCode();
      int merchantNameHash = this.merchantName.hashCode();

      value = this.address;
      int addressHash;
      if (value == null) {
         addressHash = 0;
      } else {
         addressHash = value.hashCode();
      }

      value = this.mcc;
      int mccHash;
      if (value == null) {
         mccHash = 0;
      } else {
         mccHash = value.hashCode();
      }

      int agentIdHash = this.agentId.hashCode();
      int memberIdHash = this.memberId.hashCode();

      value = this.memberName;
      int memberNameHash;
      if (value == null) {
         memberNameHash = 0;
      } else {
         memberNameHash = value.hashCode();
      }

      value = this.memberBic;
      int memberBicHash;
      if (value == null) {
         memberBicHash = 0;
      } else {
         memberBicHash = value.hashCode();
      }

      value = this.redirectUrl;
      int redirectUrlHash;
      if (value == null) {
         redirectUrlHash = 0;
      } else {
         redirectUrlHash = value.hashCode();
      }

      // account is the last term and carries no multiplier, so it enters the final sum as its
      // plain String.hashCode.
      value = this.account;
      if (value != null) {
         accountHash = value.hashCode();
      }

      // Base-31 polynomial over the twenty hashes in equals order, so equal objects hash alike,
      // and int overflow wraps. Example: changing only account from "a" to "b" raises the result
      // by exactly 1, since account is last. The same change to redirectUrl raises it by 31,
      // because redirectUrl is one step earlier.
      return ((((((((((((((((((qrIdHash * 31 + qrTypeHash) * 31 + amountHash) * 31 + hasNdsHash) * 31 + ndsAmountHash) * 31 + paymentPurposeHash) * 31 + uipHash) * 31 + legalIdHash) * 31 + legalNameHash) * 31 + innHash) * 31 + merchantIdHash) * 31 + merchantNameHash) * 31 + addressHash) * 31 + mccHash) * 31 + agentIdHash) * 31 + memberIdHash) * 31 + memberNameHash) * 31 + memberBicHash) * 31 + redirectUrlHash) * 31 + accountHash;
   }
}
