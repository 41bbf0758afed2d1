package app.settings2;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Category of the event feed that an events request and the event filter select. The first
 * commit names only ALL (the default: every event); add the other categories with the filter
 * screen that offers them. Parcelled by constant name.
 */
public enum EventCategory implements Parcelable {
    ALL;

    private static final EnumEntries<EventCategory> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Parcelable.Creator<EventCategory> CREATOR = new Creator();

    public static EnumEntries<EventCategory> getEntries() {
        return ENTRIES;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(name());
    }

    public static final class Creator implements Parcelable.Creator<EventCategory> {
        @Override
        public final EventCategory createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return EventCategory.valueOf(parcel.readString());
        }

        @Override
        public final EventCategory[] newArray(int size) {
            return new EventCategory[size];
        }
    }
}
