/*
 * Result telling the letters list that a letter was starred or unstarred, with the letter's id,
 * its account id and the star state in flag. It crosses a Parcel as a string, an int and a 1-or-0
 * int, and equality and hash cover all three fields.
 */
package events;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/** The letter was starred or unstarred. */
public final class StarLetterEvent extends LetterAction {
    private final String letterId;
    private final int accountId;
    /**
     * True when the letter was starred, false when its star was removed.
     */
    private final boolean flag;

    public StarLetterEvent(String letterId, int accountId, boolean flag) {
        Intrinsics.checkNotNullParameter(letterId, "letterId");
        this.letterId = letterId;
        this.accountId = accountId;
        this.flag = flag;
    }

    public final String getLetterId() {
        return this.letterId;
    }

    public final int getAccountId() {
        return this.accountId;
    }

    public final boolean isFlag() {
        return this.flag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StarLetterEvent)) {
            return false;
        }
        StarLetterEvent other = (StarLetterEvent) obj;
        return Intrinsics.areEqual(this.letterId, other.letterId)
                && this.accountId == other.accountId
                && this.flag == other.flag;
    }

    @Override
    public int hashCode() {
        int result = (this.letterId == null ? 0 : this.letterId.hashCode());
        result = result * 31 + Integer.hashCode(this.accountId);
        // With accountId 5 and flag false the hash is (letterId.hashCode() * 31 + 5) * 31 + 1237,
        // Boolean.hashCode giving 1237 for false and 1231 for true.
        result = result * 31 + Boolean.hashCode(this.flag);
        return result;
    }

    @Override
    public String toString() {
        return "StarLetterEvent(letterId=" + this.letterId + ", accountId=" + this.accountId + ", flag=" + this.flag + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.letterId);
        dest.writeInt(this.accountId);
        // Written last so the creator's third read finds it.
        dest.writeInt(this.flag ? 1 : 0);
    }

    public static final Parcelable.Creator<StarLetterEvent> CREATOR = new Parcelable.Creator<StarLetterEvent>() {
        @Override
        public StarLetterEvent createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads letterId, accountId and flag in the order writeToParcel wrote them; any
            // non-zero int becomes true.
            return new StarLetterEvent(parcel.readString(), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public StarLetterEvent[] newArray(int size) {
            return new StarLetterEvent[size];
        }
    };
}
