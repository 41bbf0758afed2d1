/*
 * Enumerates the operation filters ALL, INCOME and EXPENSE and makes them Parcelable by writing
 * the constant's name as a string. The Creator reads that string back through valueOf, so renaming
 * a constant breaks parcels written under the old name.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Тип операции
 */
public enum OperationType implements Parcelable {
    /**
     * Все операции
     */
    ALL,
    /**
     * Доходы
     */
    INCOME,
    /**
     * Расходы
     */
    EXPENSE;

    @NonNull
    public static EnumEntries<OperationType> getEntries() {
        return ENTRIES;
    }

    /**
     * Built from values() once, at class initialisation. getEntries returns this same list every
     * time.
     */
    private static final EnumEntries<OperationType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Parcelable.Creator<OperationType> CREATOR = new Creator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(name());
    }

    public static final class Creator implements Parcelable.Creator<OperationType> {
        @Override
        public final OperationType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a name that matches no constant, and
            // NullPointerException when the parcel yields null.
            return OperationType.valueOf(parcel.readString());
        }

        @Override
        public final OperationType[] newArray(int size) {
            return new OperationType[size];
        }
    }
}
