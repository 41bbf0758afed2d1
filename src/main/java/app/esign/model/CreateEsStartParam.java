/*
 * Parcelable error value pairing an employee id with a non-null error message. The message is
 * handed to ParcelableError's constructor and is also kept in errorMessage2, which the
 * getErrorMessage override, equals, hashCode, toString and writeToParcel use. The parcel layout is
 * long then string, and the creator reads it back in that order.
 */
package app.esign.model;

import parcel.result.ParcelableError;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CreateEsStartParam
   extends ParcelableError {
   private final long employeeId;
   private final String errorMessage2;
   public static final Parcelable.Creator<CreateEsStartParam> CREATOR = new CreateEsStartParamCreator();

   public CreateEsStartParam(long employeeId, String errorMessage) {
      super(errorMessage);
      Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
      this.employeeId = employeeId;
      this.errorMessage2 = errorMessage;
   }

   /**
    * Returns the copy held in this class, so the result is always the constructor argument.
    */
   @Override
   public String getErrorMessage() {
      return this.errorMessage2;
   }

   public final long getEmployeeId() {
      return this.employeeId;
   }

   public final int describeContents() {
      return 0;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CreateEsStartParam)) {
         return false;
      } else {
         CreateEsStartParam other = (CreateEsStartParam)o;
         boolean result;
         if (this.employeeId != other.employeeId) {
            result = false;
         } else if (!Intrinsics.areEqual(this.errorMessage2, other.errorMessage2)) {
            result = false;
         } else {
            result = true;
         }

         return result;
      }
   }

   /**
    * Example: employeeId 5 has Long.hashCode 5, and message "a" hashes to 97, so the result is 5 *
    * 31 + 97 = 252.
    */
   public int hashCode() {
      return Long.hashCode(this.employeeId) * 31 + this.errorMessage2.hashCode();
   }

   public String toString() {
      long employeeId = this.employeeId;
      String errorMessage = this.errorMessage2;
      return "CreateEsStartParam(employeeId=" + employeeId + ", errorMessage=" + errorMessage + ")";
   }

   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeLong(this.employeeId);
      dest.writeString(this.errorMessage2);
   }

   public static final class CreateEsStartParamCreator
      implements Parcelable.Creator<CreateEsStartParam> {
      /**
       * Reads the long before the string, matching writeToParcel; a null string read here is
       * rejected by the constructor's check.
       */
      public final CreateEsStartParam createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         return new CreateEsStartParam(parcel.readLong(), parcel.readString());
      }

      public final CreateEsStartParam[] newArray(int size) {
         return new CreateEsStartParam[size];
      }
   }
}
