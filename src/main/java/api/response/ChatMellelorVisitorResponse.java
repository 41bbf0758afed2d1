/*
 * Holds a visitor record as a hash string plus a nested VisitorFields block of id, display name,
 * phone, email and free-text info. Both levels give value equality through Intrinsics.areEqual,
 * which accepts nulls. Their hashCode methods call hashCode on every field directly, so they need
 * all of them non-null. VisitorFields also exposes displayName and info under a second pair of
 * getter names, so two getters return each of those values.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMellelorVisitorResponse {
   private String hash;
   /**
    * Nested block whose equality and hashing are delegated to VisitorFields.equals and
    * VisitorFields.hashCode.
    */
   private ChatMellelorVisitorResponse.VisitorFields fields;


   public final String getHash() {
      return this.hash;
   }


   public final ChatMellelorVisitorResponse.VisitorFields getFields() {
      return this.fields;
   }


   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof ChatMellelorVisitorResponse)) {
         return false;
      }
      ChatMellelorVisitorResponse that = (ChatMellelorVisitorResponse)other;
      if(!Intrinsics.areEqual(this.hash, that.hash)) {
         return false;
      }
      return Intrinsics.areEqual(this.fields, that.fields);
   }


   @Override
   public int hashCode() {
      // Needs hash and fields non-null, and through fields.hashCode all five visitor strings as
      // well, or a NullPointerException is thrown.
      return this.hash.hashCode() * 31 + this.fields.hashCode();
   }


   @Override
   public String toString() {
      return "ChatMellelorVisitorResponse(hash=" + this.hash + ", fields=" + this.fields + ")";
   }


   /**
    * Five strings of contact data with value equality over all of them, compared in declaration
    * order and stopping at the first mismatch.
    */
   public static final class VisitorFields {
      private String id;
      /**
       * Gson fills displayName from the JSON key display_name; the other four fields carry no
       * annotation, so Gson matches them by field name.
       */
      @SerializedName("display_name")
      private String displayName;
      private String phone;
      private String email;
      private String info;


      public final String getDisplayName() {
         return displayName;
      }


      public final String getEmail() {
         return email;
      }


      public final String getId() {
         return id;
      }


      public final String getInfo() {
         return info;
      }

      /** The display name under the name ResultMapper reads. */
      public final String getName() {
         return displayName;
      }

      /** The free-text info under the name ResultMapper reads. */
      public final String getComment() {
         return info;
      }


      public final String getPhone() {
         return phone;
      }


      @Override
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         }
         if(!(other instanceof VisitorFields)) {
            return false;
         }
         VisitorFields that = (VisitorFields)other;
         if(!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         }
         if(!Intrinsics.areEqual(this.displayName, that.displayName)) {
            return false;
         }
         if(!Intrinsics.areEqual(this.phone, that.phone)) {
            return false;
         }
         if(!Intrinsics.areEqual(this.email, that.email)) {
            return false;
         }
         return Intrinsics.areEqual(this.info, that.info);
      }


      @Override
      public int hashCode() {
         // Folds the five hashes with multiplier 31 in declaration order; with id and displayName
         // both "a" (hash 97) the first step gives 97*31+97 = 3104.
         return (((this.id.hashCode() * 31 + this.displayName.hashCode()) * 31 + this.phone.hashCode()) * 31
               + this.email.hashCode()) * 31 + this.info.hashCode();
      }


      @Override
      public String toString() {
         // Puts phone, email and info in plain text, so logging this object writes them out.
         return "VisitorFields(id=" + this.id + ", displayName=" + this.displayName + ", phone=" + this.phone
               + ", email=" + this.email + ", info=" + this.info + ")";
      }
   }
}
