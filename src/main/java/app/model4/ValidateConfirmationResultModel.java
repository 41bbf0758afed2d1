/*
 * Carries the result of validating one document: its id, a valid flag, an error message and an
 * optional AppError. It implements Parcelable, so it can be written to a Parcel and rebuilt from
 * one. writeToParcel and ValidationResultCreator.createFromParcel must keep the same field order:
 * docId, the flag as an int, errorMessage, then the error as a Serializable.
 */
package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.error.AppError;

public final class ValidateConfirmationResultModel implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ValidateConfirmationResultModel> CREATOR = new ValidationResultCreator();
    private final AppError error;
    private final String errorMessage;
    private final boolean isValid;
    private final String docId;

    public static final class ValidationResultCreator implements Parcelable.Creator<ValidateConfirmationResultModel> {
        @Override
        public ValidateConfirmationResultModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads happen in the order written
            // here; any nonzero int reads back as true. A null docId or errorMessage read from the
            // parcel makes the constructor's null checks throw.
            return new ValidateConfirmationResultModel(parcel.readString(), parcel.readInt() != 0, parcel.readString(), (AppError) parcel.readSerializable());
        }

        @Override
        public ValidateConfirmationResultModel[] newArray(int i) {
            // Returns an array of the requested size with every slot null.
            return new ValidateConfirmationResultModel[i];
        }
    }

    public ValidateConfirmationResultModel(String docId, boolean isValid, String errorMessage, AppError appError) {
        // docId and errorMessage are required; appError may be null.
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.docId = docId;
        this.isValid = isValid;
        this.errorMessage = errorMessage;
        this.error = appError;
    }

    // A set bit 8 in the mask leaves the error at its default null.
    public ValidateConfirmationResultModel(String docId, boolean isValid, String errorMessage, AppError appError, int i, DefaultConstructorMarker marker) {
        // With i = 8 the passed appError is ignored and error becomes null; no other bit is
        // tested.
        this(docId, isValid, errorMessage, (i & 8) != 0 ? null : appError);
    }

    public final String getDocId() {
        return this.docId;
    }

    public final AppError getError() {
        return this.error;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final boolean isValid() {
        return this.isValid;
    }

    public int describeContents() {
        // Zero means the written contents include no file descriptors.
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidateConfirmationResultModel)) {
            return false;
        }
        ValidateConfirmationResultModel other = (ValidateConfirmationResultModel) obj;
        return Intrinsics.areEqual(this.docId, other.docId) && this.isValid == other.isValid && Intrinsics.areEqual(this.errorMessage, other.errorMessage) && Intrinsics.areEqual(this.error, other.error);
    }

    public int hashCode() {
        // error contributes 0 when null, matching equals, which treats two null errors as equal.
        int hash = ((this.docId.hashCode() * 31 + Boolean.hashCode(this.isValid)) * 31 + this.errorMessage.hashCode()) * 31;
        AppError appError = this.error;
        return hash + (appError == null ? 0 : appError.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ValidateConfirmationResultModel(docId=");
        sb.append(this.docId);
        sb.append(", isValid=");
        sb.append(this.isValid);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.docId);
        // Encodes the flag as 1 or 0; createFromParcel reads it back with readInt() != 0.
        parcel.writeInt(this.isValid ? 1 : 0);
        parcel.writeString(this.errorMessage);
        // Written last with writeSerializable, so createFromParcel must read it last with
        // readSerializable and cast it back to AppError.
        parcel.writeSerializable(this.error);
    }
}
