/*
 * Carries a recovered-amount payment notification's payload as seven strings that can pass through
 * an Android Parcel. writeToParcel writes the strings one after another, and the CREATOR's
 * createFromParcel reads them back in the same sequence into the constructor, so both sides must
 * keep one field order. The constructor rejects null for every field, which lets equals and
 * hashCode call the strings' own methods without null guards.
 */
package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Payload of a RECOVERED_AMOUNT_PAYMENT notification (app.mapper4.NotificationsResponseMapper reads it
 * from the server's payload): the payroll and payment ids, when the payment was executed, the
 * payer's last, first and middle names and the amount recovered.
 */
public final class RecoveredAmountParcel extends BaseParcelable {
    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel, so renaming or removing it breaks unmarshalling.
     */
    public static final Parcelable.Creator<RecoveredAmountParcel> CREATOR = new Parcelable.Creator<RecoveredAmountParcel>() {
        @Override
        public RecoveredAmountParcel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the seven strings by position: the first becomes payrollId and the last
            // becomes amount, so a reordered writeToParcel would swap values. If any read yields
            // null, the constructor's checks throw instead of building a partial payload.
            return new RecoveredAmountParcel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public RecoveredAmountParcel[] newArray(int size) {
            // Gives a new array of size slots, each null until filled.
            return new RecoveredAmountParcel[size];
        }
    };
    /**
     * Every field is final and checked non-null in the constructor, so an instance never changes
     * after it is built.
     */
    private final String payrollId;
    private final String paymentId;
    private final String paymentExecuteTime;
    private final String lastName;
    private final String firstName;
    private final String middleName;
    private final String amount;

    public RecoveredAmountParcel(String payrollId, String paymentId, String paymentExecuteTime, String lastName, String firstName,
                                 String middleName, String amount) {
        super(null);
        // Each check throws on null before any field is assigned.
        Intrinsics.checkNotNullParameter(payrollId, "payrollId");
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(paymentExecuteTime, "paymentExecuteTime");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(middleName, "middleName");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.payrollId = payrollId;
        this.paymentId = paymentId;
        this.paymentExecuteTime = paymentExecuteTime;
        this.lastName = lastName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.amount = amount;
    }

    public final String getPayrollId() {
        return this.payrollId;
    }

    public final String getPaymentId() {
        return this.paymentId;
    }

    public final String getPaymentExecuteTime() {
        return this.paymentExecuteTime;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final String getAmount() {
        return this.amount;
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened form holds no special objects such as file descriptors.
        return 0;
    }

    /** The seven strings in constructor order, the order createFromParcel reads. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.payrollId);
        dest.writeString(this.paymentId);
        dest.writeString(this.paymentExecuteTime);
        dest.writeString(this.lastName);
        dest.writeString(this.firstName);
        dest.writeString(this.middleName);
        dest.writeString(this.amount);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecoveredAmountParcel)) return false;
        RecoveredAmountParcel that = (RecoveredAmountParcel) other;
        // Compares all seven strings with String.equals in declaration order and stops at the
        // first mismatch; the constructor's null checks mean this side's fields are never null.
        return this.payrollId.equals(that.payrollId) && this.paymentId.equals(that.paymentId)
                && this.paymentExecuteTime.equals(that.paymentExecuteTime) && this.lastName.equals(that.lastName)
                && this.firstName.equals(that.firstName) && this.middleName.equals(that.middleName) && this.amount.equals(that.amount);
    }

    @Override
    public int hashCode() {
        // Objects.hash puts the seven strings in an array and folds them as 31 * h + element,
        // starting from 1, so payloads that equals accepts give equal hashes.
        return Objects.hash(this.payrollId, this.paymentId, this.paymentExecuteTime, this.lastName, this.firstName, this.middleName, this.amount);
    }

    @Override
    public String toString() {
        return "RecoveredAmountParcel(payrollId=" + this.payrollId + ", paymentId=" + this.paymentId + ", paymentExecuteTime="
                + this.paymentExecuteTime + ", lastName=" + this.lastName + ", firstName=" + this.firstName + ", middleName="
                + this.middleName + ", amount=" + this.amount + ')';
    }
}
