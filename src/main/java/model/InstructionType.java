/*
 * Names a kind of help instruction and travels between screens as a Parcelable. The single field
 * is non-null: the no-argument constructor uses an empty name, and reading from a Parcel turns a
 * null string into an empty one. Equality and hashing use only the name, so two instances with the
 * same name are interchangeable.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The kind of instruction the help screens open. Passed between them as the
 * EXTRA_KEY_INSTRUCTION_TYPE extra; its name tells the kinds apart (e.g. instructions.TypeItem's).
 */
public final class InstructionType implements Parcelable {
    public static final Parcelable.Creator<InstructionType> CREATOR = new Creator();

    private final String name;

    public InstructionType(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    /**
     * Gives an instance whose name is the empty string.
     */
    public InstructionType() {
        this("");
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        // Compares by name only, using String.equals, which is safe because the name is never
        // null.
        return this == other || (other instanceof InstructionType && this.name.equals(((InstructionType) other).name));
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return "InstructionType(name=" + this.name + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        // The only value written. createFromParcel reads it back with readString.
        dest.writeString(this.name);
    }

    public static final class Creator implements Parcelable.Creator<InstructionType> {
        @Override
        public InstructionType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String name = parcel.readString();
            // readString can return null. Mapping that to "" keeps the non-null rule the
            // constructor enforces.
            return new InstructionType(name != null ? name : "");
        }

        @Override
        public InstructionType[] newArray(int size) {
            // Required by Parcelable.Creator for arrays. The slots start as null.
            return new InstructionType[size];
        }
    }
}
