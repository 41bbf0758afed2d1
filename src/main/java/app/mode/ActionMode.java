/*
 * Four screen modes that pass between Android components as Parcelables by writing their constant
 * name and reading it back with valueOf.
 */
package app.mode;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum ActionMode implements Parcelable {
    SHOW("SHOW"),
    NEW("NEW"),
    COPY("COPY"),
    EDIT("EDIT");

    public static final Parcelable.Creator<ActionMode> CREATOR = new ActionModeCreator();
    private static final EnumEntries<ActionMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final class ActionModeCreator implements Parcelable.Creator<ActionMode> {
        @Override // android.os.Parcelable.Creator
        public final ActionMode createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the name written by writeToParcel; for example, "EDIT" gives EDIT. An unknown
            // name throws IllegalArgumentException and a null string throws NullPointerException.
            return ActionMode.valueOf(parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final ActionMode[] newArray(int size) {
            return new ActionMode[size];
        }
    }

    /**
     * Each constant passes a value equal to its own name, so getValue and name() agree for all
     * four.
     */
    ActionMode(String value) {
        this.value = value;
    }

    public static EnumEntries<ActionMode> getEntries() {
        return $ENTRIES;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String getValue() {
        return this.value;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(name());
    }

    private final String value;
}
