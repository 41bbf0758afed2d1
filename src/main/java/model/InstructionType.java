package model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The kind of instruction the help screens open. Passed between them as the
 * EXTRA_KEY_INSTRUCTION_TYPE extra; this app reads no field of it.
 */
public final class InstructionType implements Parcelable {
    public static final Parcelable.Creator<InstructionType> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
    }

    public static final class Creator implements Parcelable.Creator<InstructionType> {
        @Override
        public InstructionType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new InstructionType();
        }

        @Override
        public InstructionType[] newArray(int size) {
            return new InstructionType[size];
        }
    }
}
