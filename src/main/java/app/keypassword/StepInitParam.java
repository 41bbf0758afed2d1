/*
 * A parcelable start parameter that holds an id and an error message. The message goes to the
 * ParcelableError parent and is also kept in a local field, which getErrorMessage returns.
 * Parceling writes the id and then the message. The creator reads them back in the same order
 * through the public constructor, so its null checks run again when the object is restored.
 */
package app.keypassword;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import parcel.result.ParcelableError;

/**
 * Start parameter of the step-manager flow that changes a cloud key password: the id it names
 * (sent as the key id of the password change) and the message shown when the flow fails.
 */
public final class StepInitParam extends ParcelableError {
    private final String employeeId;
    /**
     * getErrorMessage, equals, hashCode, toString and writeToParcel all read this field, not
     * whatever the parent keeps.
     */
    private final String errorMessage2;
    public static final Parcelable.Creator<StepInitParam> CREATOR = new StepInitParamCreator();

    public StepInitParam(String employeeId, String errorMessage) {
        super(errorMessage);
        Intrinsics.checkNotNullParameter(employeeId, "employeeId");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.employeeId = employeeId;
        this.errorMessage2 = errorMessage;
    }

    @Override
    public String getErrorMessage() {
        return this.errorMessage2;
    }

    public final String getEmployeeId() {
        return this.employeeId;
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
        if (!(o instanceof StepInitParam)) {
            return false;
        }
        StepInitParam other = (StepInitParam) o;
        return Intrinsics.areEqual(this.employeeId, other.employeeId) && Intrinsics.areEqual(this.errorMessage2, other.errorMessage2);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with the usual multiplier of 31, over the same fields equals
        // compares, so equal params hash alike.
        return this.employeeId.hashCode() * 31 + this.errorMessage2.hashCode();
    }

    @Override
    public String toString() {
        return "StepInitParam(employeeId=" + this.employeeId + ", errorMessage=" + this.errorMessage2 + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.employeeId);
        dest.writeString(this.errorMessage2);
    }

    public static final class StepInitParamCreator implements Parcelable.Creator<StepInitParam> {
        @Override
        public final StepInitParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads must follow writeToParcel's order, id first and then message. Swapping
            // them would quietly exchange the two values, because both are strings.
            return new StepInitParam(parcel.readString(), parcel.readString());
        }

        @Override
        public final StepInitParam[] newArray(int size) {
            return new StepInitParam[size];
        }
    }
}
