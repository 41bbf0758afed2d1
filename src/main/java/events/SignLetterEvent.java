/*
 * Result telling the letters list that a letter's favourite flag changed, with the letter's id,
 * its account id and the new flag value. It is parceled as a string, an int, then the flag as an
 * int 1 or 0, and equality and hash cover all three fields.
 */
package events;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/** The letter's favourite flag was changed; the event carries the new value. */
public final class SignLetterEvent extends LetterAction {
    private final String letterId;
    private final int accountId;
    private final boolean favorite;

    public SignLetterEvent(String letterId, int accountId, boolean favorite) {
        Intrinsics.checkNotNullParameter(letterId, "letterId");
        this.letterId = letterId;
        this.accountId = accountId;
        this.favorite = favorite;
    }

    public final String getLetterId() {
        return this.letterId;
    }

    public final int getAccountId() {
        return this.accountId;
    }

    public final boolean isFavorite() {
        return this.favorite;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignLetterEvent)) {
            return false;
        }
        SignLetterEvent other = (SignLetterEvent) obj;
        return Intrinsics.areEqual(this.letterId, other.letterId)
                && this.accountId == other.accountId
                && this.favorite == other.favorite;
    }

    @Override
    public int hashCode() {
        int result = (this.letterId == null ? 0 : this.letterId.hashCode());
        result = result * 31 + Integer.hashCode(this.accountId);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a favourite with accountId 2
        // hashes to (letterId.hashCode() * 31 + 2) * 31 + 1231.
        result = result * 31 + Boolean.hashCode(this.favorite);
        return result;
    }

    @Override
    public String toString() {
        return "SignLetterEvent(letterId=" + this.letterId + ", accountId=" + this.accountId + ", favorite=" + this.favorite + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.letterId);
        dest.writeInt(this.accountId);
        // The flag goes last as 1 or 0; the creator reads it third and treats any non-zero value
        // as true.
        dest.writeInt(this.favorite ? 1 : 0);
    }

    public static final Parcelable.Creator<SignLetterEvent> CREATOR = new Parcelable.Creator<SignLetterEvent>() {
        @Override
        public SignLetterEvent createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in writeToParcel's order: letterId, accountId, then the flag int; the string
            // read back must not be null, because the constructor checks letterId and throws
            // otherwise.
            return new SignLetterEvent(parcel.readString(), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public SignLetterEvent[] newArray(int size) {
            return new SignLetterEvent[size];
        }
    };
}
