/*
 * Carries the new purchase form's answer across a Parcel as one of two shapes: Success wrapping
 * the entered SbpNewPurchaseModel, or the single shared Cancel object. Each shape writes its own
 * content and has its own CREATOR, so a reader must unparcel with the concrete class's creator.
 */
package purchaseresult;

import android.os.Parcel;
import android.os.Parcelable;

import app.model4.SbpNewPurchaseModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the SBP new purchase form answers its activity (fragment result "KEY_FRAGMENT_NEW_PURCHASE",
 * under "KEY_RESULT"): Success with the purchase entered, or Cancel. Kotlin sealed class.
 */
public abstract class NewPurchaseResult implements Parcelable {
    /**
     * Private, so the nested Success and Cancel are the only kinds, and code handling a result
     * needs just those two cases.
     */
    private NewPurchaseResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The purchase (amount, purpose, QR code lifetime) to activate the QR code for. */
    public static final class Success extends NewPurchaseResult {
        public static final Parcelable.Creator<Success> CREATOR = new Parcelable.Creator<Success>() {
            @Override
            public Success createFromParcel(Parcel parcel) {
                // Reads back what writeToParcel wrote, using the model's class loader so the
                // nested parcelable can be found; a parcel holding null fails the not-null check
                // in the constructor.
                return new Success(parcel.readParcelable(SbpNewPurchaseModel.class.getClassLoader()));
            }

            @Override
            public Success[] newArray(int size) {
                return new Success[size];
            }
        };

        private final SbpNewPurchaseModel result;

        public Success(SbpNewPurchaseModel result) {
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        public final SbpNewPurchaseModel getResult() {
            return this.result;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.result, flags);
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof Success && Intrinsics.areEqual(this.result, ((Success) other).result));
        }

        @Override
        public int hashCode() {
            // Uses only the model's hash, which matches equals, since equals compares only the
            // model.
            return this.result.hashCode();
        }

        @Override
        public String toString() {
            return "Success(result=" + this.result + ")";
        }
    }

    /** The form was left without a purchase. */
    public static final class Cancel extends NewPurchaseResult {
        public static final Cancel INSTANCE = new Cancel();
        public static final Parcelable.Creator<Cancel> CREATOR = new Parcelable.Creator<Cancel>() {
            @Override
            public Cancel createFromParcel(Parcel parcel) {
                // Nothing was written, so nothing is read; returning the shared instance keeps
                // every Cancel the same object, which is why Cancel can rely on identity equality.
                return INSTANCE;
            }

            @Override
            public Cancel[] newArray(int size) {
                return new Cancel[size];
            }
        };

        private Cancel() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        @Override
        public String toString() {
            return "Cancel";
        }
    }
}
