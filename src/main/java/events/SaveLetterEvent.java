/*
 * Result of a letter save carrying the letter's id and its account id. It crosses a Parcel as a
 * string then an int, and equality and hash use both fields, so two saves of the same letter in
 * the same account compare equal.
 */
package events;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/** The letter was saved. */
public final class SaveLetterEvent extends LetterAction {
    private final String letterId;
    private final int accountId;

    public SaveLetterEvent(String letterId, int accountId) {
        Intrinsics.checkNotNullParameter(letterId, "letterId");
        this.letterId = letterId;
        this.accountId = accountId;
    }

    public final String getLetterId() {
        return this.letterId;
    }

    public final int getAccountId() {
        return this.accountId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveLetterEvent)) {
            return false;
        }
        SaveLetterEvent other = (SaveLetterEvent) obj;
        return Intrinsics.areEqual(this.letterId, other.letterId)
                && this.accountId == other.accountId;
    }

    @Override
    public int hashCode() {
        int result = (this.letterId == null ? 0 : this.letterId.hashCode());
        // Example: with accountId 7 the hash is letterId.hashCode() * 31 + 7, since
        // Integer.hashCode returns the int itself.
        result = result * 31 + Integer.hashCode(this.accountId);
        return result;
    }

    @Override
    public String toString() {
        return "SaveLetterEvent(letterId=" + this.letterId + ", accountId=" + this.accountId + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Order matters: createFromParcel reads the string first and the int second, so a field
        // added here must be read at the same place.
        dest.writeString(this.letterId);
        dest.writeInt(this.accountId);
    }

    public static final Parcelable.Creator<SaveLetterEvent> CREATOR = new Parcelable.Creator<SaveLetterEvent>() {
        @Override
        public SaveLetterEvent createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the string is read before the int,
            // matching writeToParcel.
            return new SaveLetterEvent(parcel.readString(), parcel.readInt());
        }

        @Override
        public SaveLetterEvent[] newArray(int size) {
            return new SaveLetterEvent[size];
        }
    };
}
