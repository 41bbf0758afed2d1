/*
 * Builds a request body from an alias, owner details, a password, an optional branch id and an
 * optional IdCard, with value equality over all seven fields. equals, hashCode and toString each
 * walk the fields in the same declared order, so adding or reordering a field means updating all
 * three together. When idCard is present, the outer equals, hashCode and toString defer to the
 * nested IdCard's own versions.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request body for creating an entry from owner details plus an optional nested IdCard. branchId
 * and idCard are the only fields not passed to Intrinsics.checkNotNullParameter. They are also the only ones hashCode checks
 * for null.
 */
public final class CreateEsRequestBody {
   private final String alias;
   private final Long branchId;
   private final CreateEsRequestBody.IdCard idCard;
   private final String ownerSnils;
   private final String ownerPosition;
   private final String ownerPhone;
   private final String password;

   /**
    * Arguments are stored as given, with no trimming or checks beyond the null checks, so an empty
    * alias or password is accepted.
    */
   public CreateEsRequestBody(String alias, Long branchId, CreateEsRequestBody.IdCard idCard, String ownerSnils, String ownerPosition, String ownerPhone, String password) {
      super();
      Intrinsics.checkNotNullParameter(alias, "alias");
      Intrinsics.checkNotNullParameter(ownerSnils, "ownerSnils");
      Intrinsics.checkNotNullParameter(ownerPosition, "ownerPosition");
      Intrinsics.checkNotNullParameter(ownerPhone, "ownerPhone");
      Intrinsics.checkNotNullParameter(password, "password");
      this.alias = alias;
      this.branchId = branchId;
      this.idCard = idCard;
      this.ownerSnils = ownerSnils;
      this.ownerPosition = ownerPosition;
      this.ownerPhone = ownerPhone;
      this.password = password;
   }

   @Override
   public boolean equals(Object other) {
      // Fields are compared in declaration order and the first mismatch returns false.
      // Intrinsics.areEqual treats two nulls as equal, so two bodies with no branchId and no
      // idCard can still be equal.
      if(this != other) {
         if(!(other instanceof CreateEsRequestBody)) {
            return false;
         } else {
            var body = (CreateEsRequestBody)other;
            if(!Intrinsics.areEqual(this.alias, body.alias)) {
               return false;
            } else if(!Intrinsics.areEqual(this.branchId, body.branchId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.idCard, body.idCard)) {
               return false;
            } else if(!Intrinsics.areEqual(this.ownerSnils, body.ownerSnils)) {
               return false;
            } else if(!Intrinsics.areEqual(this.ownerPosition, body.ownerPosition)) {
               return false;
            } else if(!Intrinsics.areEqual(this.ownerPhone, body.ownerPhone)) {
               return false;
            } else {
               // The comparison of the last field is returned directly instead of falling through
               // to a final true.
               return Intrinsics.areEqual(this.password, body.password);
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // A 31-multiplier fold: the result starts at the alias hash, and each following field does
      // result = result * 31 + fieldHash. That gives alias*31^6 + branchId*31^5 + ... + password.
      var result = this.alias.hashCode();
      result *= 31;
      int fieldHash;
      // A null branchId contributes 0, matching areEqual treating two nulls as equal, so equal
      // bodies keep equal hashes.
      if(this.branchId == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.branchId.hashCode();
      }
      result = (result + fieldHash) * 31;
      // fieldHash is reset to 0 before the idCard check, so a null idCard contributes 0 instead of
      // reusing branchId's hash.
      fieldHash = 0;
      if(this.idCard != null) {
         fieldHash = this.idCard.hashCode();
      }

      // int overflow wraps silently here, which does not matter for a hash.
      return ((((result + fieldHash) * 31 + this.ownerSnils.hashCode()) * 31 + this.ownerPosition.hashCode()) * 31 + this.ownerPhone.hashCode()) * 31 + this.password.hashCode();
   }

   @Override
   public String toString() {
      String alias = this.alias;
      Long branchId = this.branchId;
      CreateEsRequestBody.IdCard idCard = this.idCard;
      String ownerSnils = this.ownerSnils;
      String ownerPosition = this.ownerPosition;
      String ownerPhone = this.ownerPhone;
      String password = this.password;
      // A null branchId or idCard prints as "null"; a present idCard is rendered through
      // IdCard.toString.
      return "CreateEsRequestBody(alias=" + alias + ", branchId=" + branchId + ", idCard=" + idCard + ", ownerSnils=" + ownerSnils + ", ownerPosition=" + ownerPosition + ", ownerPhone=" + ownerPhone + ", password=" + password + ')';
   }

   /**
    * Every IdCard field goes through Intrinsics.checkNotNullParameter, and hashCode reads each one without a null check. So
    * none of the seven may be null when the card is hashed.
    */
   public static final class IdCard {
      private final String type;
      private final String typeOther;
      private final String serial;
      private final String number;
      private final String issueDate;
      private final String issuer;
      private final String codeSubdivision;

      /**
       * typeOther must be supplied as a non-null string like the other six; an empty string passes
       * the check.
       */
      public IdCard(String type, String typeOther, String serial, String number, String issueDate, String issuer, String codeSubdivision) {
         super();
         Intrinsics.checkNotNullParameter(type, "type");
         Intrinsics.checkNotNullParameter(typeOther, "typeOther");
         Intrinsics.checkNotNullParameter(serial, "serial");
         Intrinsics.checkNotNullParameter(number, "number");
         Intrinsics.checkNotNullParameter(issueDate, "issueDate");
         Intrinsics.checkNotNullParameter(issuer, "issuer");
         Intrinsics.checkNotNullParameter(codeSubdivision, "codeSubdivision");
         this.type = type;
         this.typeOther = typeOther;
         this.serial = serial;
         this.number = number;
         this.issueDate = issueDate;
         this.issuer = issuer;
         this.codeSubdivision = codeSubdivision;
      }

      @Override
      public boolean equals(Object other) {
         // Compares the seven fields in declaration order and stops at the first difference.
         // Because nulls are rejected at construction, each comparison is an ordinary
         // String.equals.
         if(this != other) {
            if(!(other instanceof CreateEsRequestBody.IdCard)) {
               return false;
            } else {
               var card = (CreateEsRequestBody.IdCard)other;
               if(!Intrinsics.areEqual(this.type, card.type)) {
                  return false;
               } else if(!Intrinsics.areEqual(this.typeOther, card.typeOther)) {
                  return false;
               } else if(!Intrinsics.areEqual(this.serial, card.serial)) {
                  return false;
               } else if(!Intrinsics.areEqual(this.number, card.number)) {
                  return false;
               } else if(!Intrinsics.areEqual(this.issueDate, card.issueDate)) {
                  return false;
               } else if(!Intrinsics.areEqual(this.issuer, card.issuer)) {
                  return false;
               } else {
                  return Intrinsics.areEqual(this.codeSubdivision, card.codeSubdivision);
               }
            }
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         // Folds the seven field hashes with multiplier 31 in the same order equals uses, so any
         // two cards that are equal hash the same.
         return (((((this.type.hashCode() * 31 + this.typeOther.hashCode()) * 31 + this.serial.hashCode()) * 31 + this.number.hashCode()) * 31 + this.issueDate.hashCode()) * 31 + this.issuer.hashCode()) * 31 + this.codeSubdivision.hashCode();
      }

      @Override
      public String toString() {
         String type = this.type;
         String typeOther = this.typeOther;
         String serial = this.serial;
         String number = this.number;
         String issueDate = this.issueDate;
         String issuer = this.issuer;
         String codeSubdivision = this.codeSubdivision;
         // Lists all seven fields by name in declaration order.
         return "IdCard(type=" + type + ", typeOther=" + typeOther + ", serial=" + serial + ", number=" + number + ", issueDate=" + issueDate + ", issuer=" + issuer + ", codeSubdivision=" + codeSubdivision + ')';
      }
   }
}
