/*
 * Carries the ids of the important letters to open as deep-link parameters that can be parcelled;
 * equality and the hash follow the list.
 */
package app.deeplink;

import android.os.Parcel;
import android.os.Parcelable;

import db.DeepLinkParams;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Where the warnings dialog sends the user who chose to read the unread important letters: the
 * ids of those letters.
 */
public final class ImportantLettersParams implements DeepLinkParams {
    public static final Parcelable.Creator<ImportantLettersParams> CREATOR = new Creator();
    private final List<String> letters;

    public ImportantLettersParams(List<String> letters) {
        Intrinsics.checkNotNullParameter(letters, "letters");
        this.letters = letters;
    }

    public final List<String> getLetters() {
        return this.letters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Written as a string list; createFromParcel reads it back with createStringArrayList in
        // the same order.
        dest.writeStringList(this.letters);
    }

    @Override
    public boolean equals(Object other) {
        // Equal when the two letter lists hold equal ids in the same order, per List.equals.
        return this == other || (other instanceof ImportantLettersParams && this.letters.equals(((ImportantLettersParams) other).letters));
    }

    @Override
    public int hashCode() {
        return this.letters.hashCode();
    }

    @Override
    public String toString() {
        return "ImportantLettersParams(letters=" + this.letters + ')';
    }

    public static final class Creator implements Parcelable.Creator<ImportantLettersParams> {
        @Override
        public ImportantLettersParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayList<String> letters = parcel.createStringArrayList();
            // A null list from the parcel becomes an empty one, since the constructor rejects
            // null, so the params always hold a list.
            return new ImportantLettersParams(letters != null ? letters : new ArrayList<>());
        }

        @Override
        public ImportantLettersParams[] newArray(int size) {
            return new ImportantLettersParams[size];
        }
    }
}
