/*
 * Immutable parcelable value holding a document type, an optional document id, a key id and an
 * employee id. It offers value equality and a Parcel round trip. writeToParcel writes the four
 * fields in a fixed order, and CreateEsEndParamCreator reads them back in that same order, so the
 * two must change together.
 */
package app.esign.model;

import parcel.result.ParcelableItem;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CreateEsEndParam
   extends ParcelableItem {
   private final String docType;
   private final String docId;
   private final String keyId;
   private final long employeeId;
   public static final Parcelable.Creator<CreateEsEndParam> CREATOR = new CreateEsEndParamCreator();

   /**
    * Only docType and keyId are checked for null; docId may be null, and equals, hashCode,
    * toString and writeToParcel all accept a null docId.
    */
   public CreateEsEndParam(String docType, String docId, String keyId, long employeeId) {
      super();
      Intrinsics.checkNotNullParameter(docType, "docType");
      Intrinsics.checkNotNullParameter(keyId, "keyId");
      this.docType = docType;
      this.docId = docId;
      this.keyId = keyId;
      this.employeeId = employeeId;
   }

   public final String getDocId() {
      return this.docId;
   }

   public final String getDocType() {
      return this.docType;
   }

   public final long getEmployeeId() {
      return this.employeeId;
   }

   public final String getKeyId() {
      return this.keyId;
   }

   public final int describeContents() {
      return 0;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CreateEsEndParam)) {
         return false;
      } else {
         CreateEsEndParam other = (CreateEsEndParam)o;
         boolean result;
         if (!Intrinsics.areEqual(this.docType, other.docType)) {
            result = false;
         } else if (!Intrinsics.areEqual(this.docId, other.docId)) {
            result = false;
         } else if (!Intrinsics.areEqual(this.keyId, other.keyId)) {
            result = false;
         } else if (this.employeeId != other.employeeId) {
            result = false;
         } else {
            result = true;
         }

         return result;
      }
   }

   /**
    * Combines the fields in declaration order with the multiplier 31, matching the fields equals
    * compares. A null docId contributes 0, so two instances differing only by null versus a string
    * whose hash is 0 share a hash but are not equal.
    */
   public int hashCode() {
      int docTypeHash = this.docType.hashCode();
      String docId = this.docId;
      int docIdHash;
      if (docId != null) {
         docIdHash = docId.hashCode();
      } else {
         docIdHash = 0;
      }

      return ((docTypeHash * 31 + docIdHash) * 31 + this.keyId.hashCode()) * 31 + Long.hashCode(this.employeeId);
   }

   public String toString() {
      String docType = this.docType;
      String docId = this.docId;
      String keyId = this.keyId;
      long employeeId = this.employeeId;
      return "CreateEsEndParam(docType=" + docType + ", docId=" + docId + ", keyId=" + keyId + ", employeeId=" + employeeId + ")";
   }

   /**
    * Layout is string docType, string docId, string keyId, long employeeId; createFromParcel must
    * read exactly this sequence.
    */
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeString(this.docType);
      dest.writeString(this.docId);
      dest.writeString(this.keyId);
      dest.writeLong(this.employeeId);
   }

   public static final class CreateEsEndParamCreator
      implements Parcelable.Creator<CreateEsEndParam> {
      public final CreateEsEndParam createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates the arguments left to right, so the three readString calls land in
         // docType, docId and keyId in write order. If a null string is read for docType or keyId,
         // the constructor's check rejects it.
         return new CreateEsEndParam(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong());
      }

      public final CreateEsEndParam[] newArray(int size) {
         return new CreateEsEndParam[size];
      }
   }
}
