/*
 * Carries the letter ids of a deep link and lets Android move them between components as a
 * Parcelable: writeToParcel writes the list as one string list, and the nested Creator, reached
 * through CREATOR, reads it back into a new ArrayList. Equality, hash and text form go by the list
 * alone, so links with the same ids in the same order are equal.
 */
package letters;

import android.os.Parcel;
import android.os.Parcelable;

import db.DeepLinkParams;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** The deep link to letters: one letter id opens that letter, several open the letter list. */
public final class LettersDeepLink implements DeepLinkParams {
    /**
     * Android looks up the creator through a public static field of exactly this name.
     */
    public static final Parcelable.Creator<LettersDeepLink> CREATOR = new Creator();

    private final List<String> letterIds;

    public LettersDeepLink(List<String> letterIds) {
        Intrinsics.checkNotNullParameter(letterIds, "letterIds");
        this.letterIds = letterIds;
    }

    public final List<String> getLetterIds() {
        return this.letterIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeStringList(this.letterIds);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LettersDeepLink && this.letterIds.equals(((LettersDeepLink) other).letterIds));
    }

    @Override
    public int hashCode() {
        return this.letterIds.hashCode();
    }

    @Override
    public String toString() {
        return "LettersDeepLink(letterIds=" + this.letterIds + ')';
    }

    public static final class Creator implements Parcelable.Creator<LettersDeepLink> {
        @Override
        public LettersDeepLink createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            List<String> ids = new ArrayList<>();
            // readStringList appends to the list it is given, so starting from an empty one yields
            // exactly the written ids.
            parcel.readStringList(ids);
            return new LettersDeepLink(ids);
        }

        @Override
        public LettersDeepLink[] newArray(int size) {
            return new LettersDeepLink[size];
        }
    }
}
