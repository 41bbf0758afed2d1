/*
 * An immutable parcelable model of three strings. Every field is final, so a change means building
 * a new instance with copy. The extra constructor that takes a mask and a DefaultConstructorMarker
 * is the entry point for Kotlin default arguments. It lets a caller give only the id and get empty
 * strings for the two passwords. Parceling writes id, old password and new password in that order,
 * and the creator reads them back in the same order through the constructor that checks for null.
 */
package app.keypassword;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import parcel.result.ParcelableAction;

/**
 * Model of the cloud key password change flow, filled in by its steps: the id the flow was started
 * for (the key id of the request), then the two passwords of ChangeCloudKeyPasswordRequest
 * (certNumber = old password, cloudKeyPassword = new password). Both start empty.
 */
public final class StepModel extends ParcelableAction {
    private final String employeeId;
    private final String certNumber;
    private final String cloudKeyPassword;
    public static final Parcelable.Creator<StepModel> CREATOR = new StepModelCreator();

    public StepModel(String employeeId, String certNumber, String cloudKeyPassword) {
        Intrinsics.checkNotNullParameter(employeeId, "employeeId");
        Intrinsics.checkNotNullParameter(certNumber, "certNumber");
        Intrinsics.checkNotNullParameter(cloudKeyPassword, "cloudKeyPassword");
        this.employeeId = employeeId;
        this.certNumber = certNumber;
        this.cloudKeyPassword = cloudKeyPassword;
    }

    // Arguments whose bit is set in mask get their default (""): certNumber 2, cloudKeyPassword 4.
    public StepModel(String employeeId, String certNumber, String cloudKeyPassword, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 (2|4) yields StepModel(id, "", "") whatever strings are passed. Mask
        // 2 blanks only certNumber and keeps the given cloudKeyPassword. Bit 1 is never tested, so
        // employeeId is always taken as passed.
        this(employeeId, (mask & 2) != 0 ? "" : certNumber, (mask & 4) != 0 ? "" : cloudKeyPassword);
    }

    public final String getEmployeeId() {
        return this.employeeId;
    }

    public final String getCertNumber() {
        return this.certNumber;
    }

    public final String getCloudKeyPassword() {
        return this.cloudKeyPassword;
    }

    /**
     * All three values must be given. To change one field, pass the current getters' values for
     * the other two.
     */
    public final StepModel copy(String employeeId, String certNumber, String cloudKeyPassword) {
        return new StepModel(employeeId, certNumber, cloudKeyPassword);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StepModel)) {
            return false;
        }
        StepModel other = (StepModel) o;
        return Intrinsics.areEqual(this.employeeId, other.employeeId) && Intrinsics.areEqual(this.certNumber, other.certNumber)
                && Intrinsics.areEqual(this.cloudKeyPassword, other.cloudKeyPassword);
    }

    @Override
    public int hashCode() {
        // Computes ((id*31)+cert)*31+password over the same fields, in the same order, that equals
        // compares.
        return (this.employeeId.hashCode() * 31 + this.certNumber.hashCode()) * 31 + this.cloudKeyPassword.hashCode();
    }

    @Override
    public String toString() {
        return "StepModel(employeeId=" + this.employeeId + ", certNumber=" + this.certNumber + ", cloudKeyPassword=" + this.cloudKeyPassword + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.employeeId);
        dest.writeString(this.certNumber);
        dest.writeString(this.cloudKeyPassword);
    }

    public static final class StepModelCreator implements Parcelable.Creator<StepModel> {
        @Override
        public final StepModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Three reads in writeToParcel's order. If readString returned null here, the
            // constructor's null check would throw.
            return new StepModel(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final StepModel[] newArray(int size) {
            return new StepModel[size];
        }
    }
}
