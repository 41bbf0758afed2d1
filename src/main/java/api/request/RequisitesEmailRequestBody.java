/*
 * Builds an email request body that names an employee, a content type, a list of recipients and
 * the account the content is about, with value equality throughout. The @SerializedName
 * annotations fix the Gson JSON keys to the current field names, so renaming a Java field leaves
 * the wire format unchanged. The nested AccountInfoData is a value type too, and the outer equals
 * and hashCode defer to its versions for content.
 */
package api.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Email request body with account content and a recipient list. All four fields go through Intrinsics.checkNotNullParameter,
 * and hashCode reads each without a null check, so none may be null when hashing.
 */
public final class RequisitesEmailRequestBody {
   /**
    * Gson writes this as a nested JSON object holding branchId and accountNumber.
    */
   @com.google.gson.annotations.SerializedName("content")
   private final RequisitesEmailRequestBody.AccountInfoData content;
   @com.google.gson.annotations.SerializedName("employeeId")
   private final String employeeId;
   @com.google.gson.annotations.SerializedName("contentType")
   private final String contentType;
   /**
    * Gson writes this as a JSON array of strings, in list order.
    */
   @com.google.gson.annotations.SerializedName("recipients")
   private final List<String> recipients;

   public RequisitesEmailRequestBody(RequisitesEmailRequestBody.AccountInfoData content, String employeeId, String contentType, List<String> recipients) {
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(employeeId, "employeeId");
      Intrinsics.checkNotNullParameter(contentType, "contentType");
      Intrinsics.checkNotNullParameter(recipients, "recipients");
      this.content = content;
      this.employeeId = employeeId;
      this.contentType = contentType;
      this.recipients = recipients;
   }

   @Override
   public boolean equals(Object other) {
      // Compares content, employeeId, contentType and recipients in that order, stopping at the
      // first mismatch. recipients compare as lists, so order and duplicates count.
      if(this != other) {
         if(!(other instanceof RequisitesEmailRequestBody)) {
            return false;
         } else {
            var body = (RequisitesEmailRequestBody)other;
            if(!Intrinsics.areEqual(this.content, body.content)) {
               return false;
            } else if(!Intrinsics.areEqual(this.employeeId, body.employeeId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.contentType, body.contentType)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.recipients, body.recipients);
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Combines the four hashes with multiplier 31 in declaration order. recipients contributes
      // List.hashCode, so reordering recipients changes the hash just as it changes equals.
      return ((this.content.hashCode() * 31 + this.employeeId.hashCode()) * 31 + this.contentType.hashCode()) * 31 + this.recipients.hashCode();
   }

   @Override
   public String toString() {
      RequisitesEmailRequestBody.AccountInfoData content = this.content;
      String employeeId = this.employeeId;
      String contentType = this.contentType;
      List recipients = this.recipients;
      // content appears through AccountInfoData.toString, for example
      // AccountInfoData(branchId=..., accountNumber=...).
      return "RequisitesEmailRequestBody(content=" + content + ", employeeId=" + employeeId + ", contentType=" + contentType + ", recipients=" + recipients + ')';
   }

   /**
    * Identifies an account by branch id and account number; equality and hash use both.
    */
   public static final class AccountInfoData {
      @com.google.gson.annotations.SerializedName("branchId")
      private final String branchId;
      @com.google.gson.annotations.SerializedName("accountNumber")
      private final String accountNumber;

      /**
       * Both strings are rejected if null; empty strings pass.
       */
      public AccountInfoData(String branchId, String accountNumber) {
         Intrinsics.checkNotNullParameter(branchId, "branchId");
         Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
         this.branchId = branchId;
         this.accountNumber = accountNumber;
      }

      @Override
      public boolean equals(Object other) {
         if(this != other) {
            if(!(other instanceof RequisitesEmailRequestBody.AccountInfoData)) {
               return false;
            } else {
               var data = (RequisitesEmailRequestBody.AccountInfoData)other;
               if(!Intrinsics.areEqual(this.branchId, data.branchId)) {
                  return false;
               } else {
                  return Intrinsics.areEqual(this.accountNumber, data.accountNumber);
               }
            }
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         // For a branchId hash b and an accountNumber hash a this is b*31 + a, with int overflow
         // wrapping.
         return this.branchId.hashCode() * 31 + this.accountNumber.hashCode();
      }

      @Override
      public String toString() {
         String branchId = this.branchId;
         String accountNumber = this.accountNumber;
         return "AccountInfoData(branchId=" + branchId + ", accountNumber=" + accountNumber + ')';
      }
   }
}
