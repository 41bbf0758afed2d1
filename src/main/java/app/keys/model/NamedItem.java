/*
 * Named item with two ints and no extra data, which it can send through an Android Parcel. Like
 * NamedInstructionItem, it passes name, first and second up to RangedNamedItem and keeps its own
 * copies, which its overriding getters return. writeToParcel and createFromParcel must keep the
 * same field order.
 */
package app.keys.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class NamedItem extends RangedNamedItem {
    public static final Parcelable.Creator<NamedItem> CREATOR = new NamedItemCreator();
    private final String name;
    private final int first;
    private final int second;

    public NamedItem(String name, int first, int second) {
        // The super call runs before the null check below, so a null name reaches the parent
        // before the check rejects it.
        super(name, first, second, null);
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.first = first;
        this.second = second;
    }

    @Override // app.keys.model.RangedNamedItem
    public int getFirst() {
        return this.first;
    }

    @Override // app.keys.model.RangedNamedItem
    public int getSecond() {
        return this.second;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // app.keys.model.RangedNamedItem
    public String getName() {
        return this.name;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Write order is name, first, second; createFromParcel reads them back in the same order.
        parcel.writeString(this.name);
        parcel.writeInt(this.first);
        parcel.writeInt(this.second);
    }

    public static final class NamedItemCreator implements Parcelable.Creator<NamedItem> {
        @Override // android.os.Parcelable.Creator
        public NamedItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the two readInt calls fill first and then
            // second in the order they were written.
            return new NamedItem(parcel.readString(), parcel.readInt(), parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public NamedItem[] newArray(int size) {
            return new NamedItem[size];
        }
    }
}
