/*
 * Holds three required strings for a new SBP purchase and moves them between Android components
 * through a Parcel. writeToParcel writes the amount, the purpose and the time-to-live in that
 * order, and CREATOR reads them back in the same order, so the two must change together. Equality,
 * hashing and the text form cover all three fields. copy and the component methods let Kotlin code
 * rebuild or destructure an instance.
 */
package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A new purchase on an SBP QR code: the amount, the payment purpose and how long the QR code stays
 * valid (QR_TTL_VALUE), as the document content holds them. Parcelable so that it can travel in a
 * fragment's arguments.
 */
public final class SbpNewPurchaseModel implements Parcelable {
    /**
     * Rebuilds a model by reading three strings in the order writeToParcel wrote them. If the
     * parcel returns a null string, the constructor's null check fails and no model is produced.
     */
    public static final Parcelable.Creator<SbpNewPurchaseModel> CREATOR = new Parcelable.Creator<SbpNewPurchaseModel>() {
        @Override
        public SbpNewPurchaseModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SbpNewPurchaseModel(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public SbpNewPurchaseModel[] newArray(int size) {
            return new SbpNewPurchaseModel[size];
        }
    };
    private final String amount;
    private final String paymentPurpose;
    private final String qrTtlValue;

    /**
     * Rejects null for every field, which is why equals and hashCode below call methods on the
     * fields without null guards.
     */
    public SbpNewPurchaseModel(String amount, String paymentPurpose, String qrTtlValue) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(paymentPurpose, "paymentPurpose");
        Intrinsics.checkNotNullParameter(qrTtlValue, "qrTtlValue");
        this.amount = amount;
        this.paymentPurpose = paymentPurpose;
        this.qrTtlValue = qrTtlValue;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getPaymentPurpose() {
        return this.paymentPurpose;
    }

    public final String getQrTtlValue() {
        return this.qrTtlValue;
    }

    public final String component1() {
        return this.amount;
    }

    public final String component2() {
        return this.paymentPurpose;
    }

    public final String component3() {
        return this.qrTtlValue;
    }

    /**
     * Builds a new instance from the three given values, with no defaults. Every argument must be
     * passed, and each goes through the same null checks.
     */
    public final SbpNewPurchaseModel copy(String amount, String paymentPurpose, String qrTtlValue) {
        return new SbpNewPurchaseModel(amount, paymentPurpose, qrTtlValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.amount);
        dest.writeString(this.paymentPurpose);
        dest.writeString(this.qrTtlValue);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SbpNewPurchaseModel)) {
            return false;
        }
        SbpNewPurchaseModel that = (SbpNewPurchaseModel) other;
        return Intrinsics.areEqual(this.amount, that.amount) && Intrinsics.areEqual(this.paymentPurpose, that.paymentPurpose)
                && Intrinsics.areEqual(this.qrTtlValue, that.qrTtlValue);
    }

    @Override
    public int hashCode() {
        // Folds the field hashes as ((amount*31)+purpose)*31+ttl, and int overflow wraps. With
        // amount "1", purpose "2" and TTL "3" (hashes 49, 50 and 51) the result is (1519+50)*31+51
        // = 48690.
        return (((this.amount.hashCode() * 31) + this.paymentPurpose.hashCode()) * 31) + this.qrTtlValue.hashCode();
    }

    @Override
    public String toString() {
        return "SbpNewPurchaseModel(amount=" + this.amount + ", paymentPurpose=" + this.paymentPurpose + ", qrTtlValue=" + this.qrTtlValue + ")";
    }
}
