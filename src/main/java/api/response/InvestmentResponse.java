/*
 * Holds one investment record as plain fields: identifiers, contract and period dates, rate and
 * term, the accounts for interest and return payouts, and rules for replenishment, partial
 * withdrawal and early return, plus nested Attachment and Condition lists. The class declares no
 * constructor or setter, and each getter only reads its field. equals, hashCode and toString walk
 * every field in declaration order, and the nested types supply the equality and hashing used for
 * the list elements. hashCode needs several fields set, while equals accepts null in any object
 * field.
 */
package api.response;

import java.math.BigDecimal;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InvestmentResponse {

   /**
    * The identifier fields: id and accountId are hashed without a null check, so hashCode needs
    * both set, while extId and contractNumber may be null.
    */
   private String id;
   private String extId;
   private String accountId;
   private String contractNumber;
   /**
    * Dates are kept as raw strings and compared textually, so two spellings of the same day make
    * equals return false.
    */
   private String contractBeginDate;
   private String contractEndDate;
   private String name;
   /**
    * rate and term are strings as well; rate, beginDate and term are hashed without a guard and
    * must be non-null for hashCode, while endDate may be null.
    */
   private String rate;
   private String beginDate;
   private String endDate;
   private String term;
   /**
    * Hashed without a null check, so hashCode needs it set.
    */
   private String interestPaymentPeriod;
   /**
    * Primitive flag, so it defaults to false and is never null; equals compares it with != and
    * hashCode maps true to 1231 and false to 1237.
    */
   private boolean allowCapitalization;
   /**
    * Four strings for where interest is paid; hashCode turns each null into 0, and equals treats
    * null as equal only to null.
    */
   private String interestAccount;
   private String interestBankBic;
   private String interestBankName;
   private String interestBankAccount;
   /**
    * The same four-part layout for the return side, with the same null handling in equals and
    * hashCode.
    */
   private String returnAccount;
   private String returnBankBic;
   private String returnBankName;
   private String returnBankAccount;
   private boolean allowReplenishment;
   /**
    * Kept as a string, so "100" and "100.00" differ in equals even though the amounts match.
    */
   private String replenishmentMinAmount;
   /**
    * Boxed Boolean with three states, null, true or false; null hashes to 0 and equals only null.
    */
   private Boolean multipleForReplenishmentMinAmount;
   /**
    * BigDecimal equality is scale-sensitive, so 2.0 and 2.00 differ in both equals and hashCode.
    */
   private BigDecimal maxAmount;
   private String replenishmentBeginDate;
   private String replenishmentEndDate;
   /**
    * The partial-withdrawal group mirrors the replenishment group: a primitive allow flag, a
    * string minimum, a boxed multiple flag, a BigDecimal bound and a string date window.
    */
   private boolean allowPartialWithdrawal;
   private String partialWithdrawalMinAmount;
   private Boolean multipleForPartialWithdrawalMinAmount;
   private BigDecimal minAmount;
   private String partialWithdrawalBeginDate;
   private String partialWithdrawalEndDate;
   /**
    * The early-return group is a primitive flag plus a string date window and rate; all three
    * strings are nullable as far as hashCode is concerned.
    */
   private boolean allowPretermReturn;
   private String pretermReturnBeginDate;
   private String pretermReturnEndDate;
   private String pretermReturnRate;
   /**
    * Hashed without a null check, so hashCode needs it set.
    */
   private String prolongation;
   /**
    * Lists compare element by element in order through Attachment.equals and Condition.equals; a
    * null list equals only null and hashes to 0.
    */
   private List<Attachment> attachments;
   private List<Condition> conditions;
   private String clientComments;


   public final String getId() {
      return this.id;
   }


   public final String getExtId() {
      return this.extId;
   }


   public final String getAccountId() {
      return this.accountId;
   }


   public final String getContractNumber() {
      return this.contractNumber;
   }


   public final String getContractBeginDate() {
      return this.contractBeginDate;
   }


   public final String getContractEndDate() {
      return this.contractEndDate;
   }


   public final String getName() {
      return this.name;
   }


   public final String getRate() {
      return this.rate;
   }


   public final String getBeginDate() {
      return this.beginDate;
   }


   public final String getEndDate() {
      return this.endDate;
   }


   public final String getTerm() {
      return this.term;
   }


   public final String getInterestPaymentPeriod() {
      return this.interestPaymentPeriod;
   }


   /**
    * Returns a primitive, so it cannot yield null, unlike the two boxed multiple-for getters.
    */
   public final boolean isAllowCapitalization() {
      return this.allowCapitalization;
   }


   public final String getInterestAccount() {
      return this.interestAccount;
   }


   public final String getInterestBankBic() {
      return this.interestBankBic;
   }


   public final String getInterestBankName() {
      return this.interestBankName;
   }


   public final String getInterestBankAccount() {
      return this.interestBankAccount;
   }


   public final String getReturnAccount() {
      return this.returnAccount;
   }


   public final String getReturnBankBic() {
      return this.returnBankBic;
   }


   public final String getReturnBankName() {
      return this.returnBankName;
   }


   public final String getReturnBankAccount() {
      return this.returnBankAccount;
   }


   public final boolean isAllowReplenishment() {
      return this.allowReplenishment;
   }


   public final String getReplenishmentMinAmount() {
      return this.replenishmentMinAmount;
   }


   /**
    * May return null, so unboxing it straight into a boolean throws NullPointerException; check
    * for null first.
    */
   public final Boolean getMultipleForReplenishmentMinAmount() {
      return this.multipleForReplenishmentMinAmount;
   }


   public final BigDecimal getMaxAmount() {
      return this.maxAmount;
   }


   public final String getReplenishmentBeginDate() {
      return this.replenishmentBeginDate;
   }


   public final String getReplenishmentEndDate() {
      return this.replenishmentEndDate;
   }


   public final boolean isAllowPartialWithdrawal() {
      return this.allowPartialWithdrawal;
   }


   public final String getPartialWithdrawalMinAmount() {
      return this.partialWithdrawalMinAmount;
   }


   public final Boolean getMultipleForPartialWithdrawalMinAmount() {
      return this.multipleForPartialWithdrawalMinAmount;
   }


   public final BigDecimal getMinAmount() {
      return this.minAmount;
   }


   public final String getPartialWithdrawalBeginDate() {
      return this.partialWithdrawalBeginDate;
   }


   public final String getPartialWithdrawalEndDate() {
      return this.partialWithdrawalEndDate;
   }


   public final boolean isAllowPretermReturn() {
      return this.allowPretermReturn;
   }


   public final String getPretermReturnBeginDate() {
      return this.pretermReturnBeginDate;
   }


   public final String getPretermReturnEndDate() {
      return this.pretermReturnEndDate;
   }


   public final String getPretermReturnRate() {
      return this.pretermReturnRate;
   }


   public final String getProlongation() {
      return this.prolongation;
   }


   /**
    * Returns the stored list itself, so changes made through it alter this object's equality and
    * hash.
    */
   public final List<Attachment> getAttachments() {
      return this.attachments;
   }


   public final List<Condition> getConditions() {
      return this.conditions;
   }


   public final String getClientComments() {
      return this.clientComments;
   }


   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      // instanceof is false for null, so equals(null) returns false without reaching any field.
      if(!(other instanceof InvestmentResponse)) {
         return false;
      }
      InvestmentResponse that = (InvestmentResponse)other;
      if(!Intrinsics.areEqual(this.id, that.id)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.extId, that.extId)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.accountId, that.accountId)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.contractNumber, that.contractNumber)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.contractBeginDate, that.contractBeginDate)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.contractEndDate, that.contractEndDate)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.name, that.name)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.rate, that.rate)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.beginDate, that.beginDate)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.endDate, that.endDate)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.term, that.term)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.interestPaymentPeriod, that.interestPaymentPeriod)) {
         return false;
      }
      // A primitive cannot be null, so a plain != is enough here.
      if(this.allowCapitalization != that.allowCapitalization) {
         return false;
      }
      if(!Intrinsics.areEqual(this.interestAccount, that.interestAccount)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.interestBankBic, that.interestBankBic)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.interestBankName, that.interestBankName)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.interestBankAccount, that.interestBankAccount)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.returnAccount, that.returnAccount)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.returnBankBic, that.returnBankBic)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.returnBankName, that.returnBankName)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.returnBankAccount, that.returnBankAccount)) {
         return false;
      }
      if(this.allowReplenishment != that.allowReplenishment) {
         return false;
      }
      if(!Intrinsics.areEqual(this.replenishmentMinAmount, that.replenishmentMinAmount)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.multipleForReplenishmentMinAmount, that.multipleForReplenishmentMinAmount)) {
         return false;
      }
      // BigDecimal.equals checks scale as well as value, so amounts written with different numbers
      // of decimals count as different.
      if(!Intrinsics.areEqual(this.maxAmount, that.maxAmount)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.replenishmentBeginDate, that.replenishmentBeginDate)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.replenishmentEndDate, that.replenishmentEndDate)) {
         return false;
      }
      if(this.allowPartialWithdrawal != that.allowPartialWithdrawal) {
         return false;
      }
      if(!Intrinsics.areEqual(this.partialWithdrawalMinAmount, that.partialWithdrawalMinAmount)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.multipleForPartialWithdrawalMinAmount, that.multipleForPartialWithdrawalMinAmount)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.minAmount, that.minAmount)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.partialWithdrawalBeginDate, that.partialWithdrawalBeginDate)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.partialWithdrawalEndDate, that.partialWithdrawalEndDate)) {
         return false;
      }
      if(this.allowPretermReturn != that.allowPretermReturn) {
         return false;
      }
      if(!Intrinsics.areEqual(this.pretermReturnBeginDate, that.pretermReturnBeginDate)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.pretermReturnEndDate, that.pretermReturnEndDate)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.pretermReturnRate, that.pretermReturnRate)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.prolongation, that.prolongation)) {
         return false;
      }
      // List equality needs the same size and pairwise-equal elements in the same order, so a
      // reordered list makes the records unequal.
      if(!Intrinsics.areEqual(this.attachments, that.attachments)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.conditions, that.conditions)) {
         return false;
      }
      return Intrinsics.areEqual(this.clientComments, that.clientComments);
   }


   @Override
   public int hashCode() {
      // Folds the field hashes with multiplier 31 in the same order equals compares them; when
      // adding a field, add it to both methods so equal objects still hash equally. For example,
      // if id hashes to 97 and extId is null, the running value after the next line is 97*31+0 =
      // 3007.
      int result = this.id.hashCode();
      result = result * 31 + (this.extId == null ? 0 : this.extId.hashCode());
      // id, accountId, name, rate, beginDate, term, interestPaymentPeriod and prolongation are
      // dereferenced without a guard, so hashCode throws NullPointerException if any of them is
      // null; every other object field adds 0 for null.
      result = result * 31 + this.accountId.hashCode();
      result = result * 31 + (this.contractNumber == null ? 0 : this.contractNumber.hashCode());
      result = result * 31 + (this.contractBeginDate == null ? 0 : this.contractBeginDate.hashCode());
      result = result * 31 + (this.contractEndDate == null ? 0 : this.contractEndDate.hashCode());
      result = result * 31 + this.name.hashCode();
      result = result * 31 + this.rate.hashCode();
      result = result * 31 + this.beginDate.hashCode();
      result = result * 31 + (this.endDate == null ? 0 : this.endDate.hashCode());
      result = result * 31 + this.term.hashCode();
      result = result * 31 + this.interestPaymentPeriod.hashCode();
      // Boolean.hashCode yields 1231 for true and 1237 for false.
      result = result * 31 + Boolean.hashCode(this.allowCapitalization);
      result = result * 31 + (this.interestAccount == null ? 0 : this.interestAccount.hashCode());
      result = result * 31 + (this.interestBankBic == null ? 0 : this.interestBankBic.hashCode());
      result = result * 31 + (this.interestBankName == null ? 0 : this.interestBankName.hashCode());
      result = result * 31 + (this.interestBankAccount == null ? 0 : this.interestBankAccount.hashCode());
      result = result * 31 + (this.returnAccount == null ? 0 : this.returnAccount.hashCode());
      result = result * 31 + (this.returnBankBic == null ? 0 : this.returnBankBic.hashCode());
      result = result * 31 + (this.returnBankName == null ? 0 : this.returnBankName.hashCode());
      result = result * 31 + (this.returnBankAccount == null ? 0 : this.returnBankAccount.hashCode());
      result = result * 31 + Boolean.hashCode(this.allowReplenishment);
      result = result * 31 + (this.replenishmentMinAmount == null ? 0 : this.replenishmentMinAmount.hashCode());
      result = result * 31 + (this.multipleForReplenishmentMinAmount == null ? 0 : this.multipleForReplenishmentMinAmount.hashCode());
      result = result * 31 + (this.maxAmount == null ? 0 : this.maxAmount.hashCode());
      result = result * 31 + (this.replenishmentBeginDate == null ? 0 : this.replenishmentBeginDate.hashCode());
      result = result * 31 + (this.replenishmentEndDate == null ? 0 : this.replenishmentEndDate.hashCode());
      result = result * 31 + Boolean.hashCode(this.allowPartialWithdrawal);
      result = result * 31 + (this.partialWithdrawalMinAmount == null ? 0 : this.partialWithdrawalMinAmount.hashCode());
      result = result * 31 + (this.multipleForPartialWithdrawalMinAmount == null ? 0 : this.multipleForPartialWithdrawalMinAmount.hashCode());
      result = result * 31 + (this.minAmount == null ? 0 : this.minAmount.hashCode());
      result = result * 31 + (this.partialWithdrawalBeginDate == null ? 0 : this.partialWithdrawalBeginDate.hashCode());
      result = result * 31 + (this.partialWithdrawalEndDate == null ? 0 : this.partialWithdrawalEndDate.hashCode());
      result = result * 31 + Boolean.hashCode(this.allowPretermReturn);
      result = result * 31 + (this.pretermReturnBeginDate == null ? 0 : this.pretermReturnBeginDate.hashCode());
      result = result * 31 + (this.pretermReturnEndDate == null ? 0 : this.pretermReturnEndDate.hashCode());
      result = result * 31 + (this.pretermReturnRate == null ? 0 : this.pretermReturnRate.hashCode());
      result = result * 31 + this.prolongation.hashCode();
      // List.hashCode folds the element hashes, so every Attachment or Condition in a non-null
      // list must have all its fields set for this line to finish.
      result = result * 31 + (this.attachments == null ? 0 : this.attachments.hashCode());
      result = result * 31 + (this.conditions == null ? 0 : this.conditions.hashCode());
      result = result * 31 + (this.clientComments == null ? 0 : this.clientComments.hashCode());
      // The int arithmetic wraps silently on overflow, which only scrambles the hash further and
      // is harmless here.
      return result;
   }


   @Override
   public String toString() {
      // Prints every field in Name(field=value, ...) form, account numbers and bank details
      // included, so logging this object writes them out; the nested lists print through their own
      // toString.
      return "InvestmentResponse(id=" + this.id + ", extId=" + this.extId + ", accountId=" + this.accountId
            + ", contractNumber=" + this.contractNumber + ", contractBeginDate=" + this.contractBeginDate
            + ", contractEndDate=" + this.contractEndDate + ", name=" + this.name + ", rate=" + this.rate
            + ", beginDate=" + this.beginDate + ", endDate=" + this.endDate + ", term=" + this.term
            + ", interestPaymentPeriod=" + this.interestPaymentPeriod + ", allowCapitalization=" + this.allowCapitalization
            + ", interestAccount=" + this.interestAccount + ", interestBankBic=" + this.interestBankBic
            + ", interestBankName=" + this.interestBankName + ", interestBankAccount=" + this.interestBankAccount
            + ", returnAccount=" + this.returnAccount + ", returnBankBic=" + this.returnBankBic
            + ", returnBankName=" + this.returnBankName + ", returnBankAccount=" + this.returnBankAccount
            + ", allowReplenishment=" + this.allowReplenishment + ", replenishmentMinAmount=" + this.replenishmentMinAmount
            + ", multipleForReplenishmentMinAmount=" + this.multipleForReplenishmentMinAmount
            + ", maxAmount=" + this.maxAmount + ", replenishmentBeginDate=" + this.replenishmentBeginDate
            + ", replenishmentEndDate=" + this.replenishmentEndDate + ", allowPartialWithdrawal=" + this.allowPartialWithdrawal
            + ", partialWithdrawalMinAmount=" + this.partialWithdrawalMinAmount
            + ", multipleForPartialWithdrawalMinAmount=" + this.multipleForPartialWithdrawalMinAmount
            + ", minAmount=" + this.minAmount + ", partialWithdrawalBeginDate=" + this.partialWithdrawalBeginDate
            + ", partialWithdrawalEndDate=" + this.partialWithdrawalEndDate + ", allowPretermReturn=" + this.allowPretermReturn
            + ", pretermReturnBeginDate=" + this.pretermReturnBeginDate + ", pretermReturnEndDate=" + this.pretermReturnEndDate
            + ", pretermReturnRate=" + this.pretermReturnRate + ", prolongation=" + this.prolongation
            + ", attachments=" + this.attachments + ", conditions=" + this.conditions
            + ", clientComments=" + this.clientComments + ")";
   }


   /**
    * A list element of id, name and len strings with value equality over all three; hashCode needs
    * all three non-null.
    */
   public static final class Attachment {

      private String id;
      private String name;
      private String len;


      public final String getId() {
         return this.id;
      }


      public final String getName() {
         return this.name;
      }


      public final String getLen() {
         return this.len;
      }


      @Override
      public String toString() {
         return "Attachment(id=" + this.id + ", name=" + this.name + ", len=" + this.len + ')';
      }


      @Override
      public int hashCode() {
         // For id "a", name "b" and len "c" this gives (97*31+98)*31+99 = 3105*31+99 = 96354.
         return (this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.len.hashCode();
      }


      @Override
      public boolean equals(Object other) {
         // Compares id, then name, then len, and returns false at the first mismatch; the fully
         // qualified cast names this same nested class.
         if(this == other) {
            return true;
         } else if(!(other instanceof api.response.InvestmentResponse.Attachment)) {
            return false;
         } else {
            api.response.InvestmentResponse.Attachment attachment = (api.response.InvestmentResponse.Attachment)other;
            if(!Intrinsics.areEqual(this.id, attachment.id)) {
               return false;
            } else if(!Intrinsics.areEqual(this.name, attachment.name)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.len, attachment.len);
            }
         }
      }
   }

   /**
    * A name and description pair held in the conditions list, with value equality over both
    * fields.
    */
   public static final class Condition {

      private String name;
      private String description;


      public final String getName() {
         return this.name;
      }


      public final String getDescription() {
         return this.description;
      }


      @Override
      public String toString() {
         return "Condition(name=" + this.name + ", description=" + this.description + ')';
      }


      @Override
      public int hashCode() {
         // Needs both fields non-null; for name "a" and description "b" it returns 97*31+98 =
         // 3105.
         return this.name.hashCode() * 31 + this.description.hashCode();
      }


      @Override
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof InvestmentResponse.Condition)) {
            return false;
         } else {
            InvestmentResponse.Condition condition = (InvestmentResponse.Condition)other;
            if(!Intrinsics.areEqual(this.name, condition.name)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.description, condition.description);
            }
         }
      }
   }
}
