/*
 * Carries no data: writeToParcel writes nothing and the creator builds a fresh instance, so any
 * two ReloadEvents compare equal and share the class's hash code.
 */
package events;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/** The letter must be loaded again. */
public final class ReloadEvent extends LetterAction {
    public static final Parcelable.Creator<ReloadEvent> CREATOR = new Parcelable.Creator<ReloadEvent>() {
        @Override
        public ReloadEvent createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ReloadEvent();
        }

        @Override
        public ReloadEvent[] newArray(int size) {
            return new ReloadEvent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing follows the null check because the event has no fields; the creator reads
        // nothing back, so the two must change together.
        Intrinsics.checkNotNullParameter(dest, "dest");
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ReloadEvent;
    }

    @Override
    public int hashCode() {
        return ReloadEvent.class.hashCode();
    }

    @Override
    public String toString() {
        return "ReloadEvent";
    }
}
