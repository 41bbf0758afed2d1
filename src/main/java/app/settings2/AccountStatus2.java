/*
 * Sends a status between Android components as the constant's name through a Parcel and rebuilds
 * it with valueOf on the reading side.
 */
package app.settings2;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Status of a credit account as the server names it (valueOf of the server's text): active,
 * closed, or overdue. Parcelled by constant name.
 */
public enum AccountStatus2 implements Parcelable {
    ACTIVE,
    CLOSED,
    OVERDUE;

    private static final EnumEntries<AccountStatus2> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Parcelable.Creator<AccountStatus2> CREATOR = new Creator();

    public static EnumEntries<AccountStatus2> getEntries() {
        return ENTRIES;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The name is the whole parcelled form, so the writer and reader must agree on constant
        // names; renaming a constant changes what is written.
        dest.writeString(name());
    }

    public static final class Creator implements Parcelable.Creator<AccountStatus2> {
        @Override
        public final AccountStatus2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a name matching no constant and
            // NullPointerException when the parcel holds a null string.
            return AccountStatus2.valueOf(parcel.readString());
        }

        @Override
        public final AccountStatus2[] newArray(int size) {
            return new AccountStatus2[size];
        }
    }
}
