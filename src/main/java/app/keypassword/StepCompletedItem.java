/*
 * A parcelable result with no data. Reading it back always returns the shared INSTANCE and never
 * builds a new object. Writing puts one int into the parcel, and reading takes that int back off
 * and returns INSTANCE. So a comparison by identity against INSTANCE still holds after a round
 * trip.
 */
package app.keypassword;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import parcel.result.ParcelableItem;

/**
 * Result of the cloud key password change flow: the change went through. Carries no data
 * (a Kotlin object: one INSTANCE).
 */
public final class StepCompletedItem extends ParcelableItem {
    public static final StepCompletedItem INSTANCE = new StepCompletedItem();
    public static final Parcelable.Creator<StepCompletedItem> CREATOR = new StepCompletedItemCreator();

    private StepCompletedItem() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "StepCompletedItem";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The 1 is only a placeholder. createFromParcel reads and drops it, and that read must
        // stay paired with this write so the parcel stays aligned for whatever is read next.
        dest.writeInt(1);
    }

    public static final class StepCompletedItemCreator implements Parcelable.Creator<StepCompletedItem> {
        @Override
        public final StepCompletedItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return StepCompletedItem.INSTANCE;
        }

        @Override
        public final StepCompletedItem[] newArray(int size) {
            return new StepCompletedItem[size];
        }
    }
}
