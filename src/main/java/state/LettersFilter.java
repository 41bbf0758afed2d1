/*
 * Holds a folder id and a list of status strings. The id string is written to the Parcel first,
 * then the list, and the creator reads them back in the same order. equals and hashCode cover both
 * fields.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The letters list's filter: which letter folder (the server's filter id) and which letter
 * statuses are listed (empty: all). Data class; parcelable (it goes to the filter screen).
 */
public final class LettersFilter implements Parcelable {
    public static final Parcelable.Creator<LettersFilter> CREATOR = new Parcelable.Creator<LettersFilter>() {
        @Override
        public LettersFilter createFromParcel(Parcel parcel) {
            // The id is read first to match writeToParcel. Reading in any other order would mix up
            // the two fields.
            String filterId = parcel.readString();
            List<String> statuses = new ArrayList<>();
            parcel.readStringList(statuses);
            return new LettersFilter(filterId, statuses);
        }

        @Override
        public LettersFilter[] newArray(int size) {
            return new LettersFilter[size];
        }
    };
    private final String filterId;
    private final List<String> statuses;

    public LettersFilter(String filterId, List<String> statuses) {
        Intrinsics.checkNotNullParameter(filterId, "filterId");
        Intrinsics.checkNotNullParameter(statuses, "statuses");
        this.filterId = filterId;
        // The list is stored as passed, not copied. Changes the caller later makes to it show up
        // in this filter and in its equals and hashCode.
        this.statuses = statuses;
    }

    public final String getFilterId() {
        return this.filterId;
    }

    public final List<String> getStatuses() {
        return this.statuses;
    }

    public final LettersFilter copy(String filterId, List<String> statuses) {
        return new LettersFilter(filterId, statuses);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.filterId);
        dest.writeStringList(this.statuses);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LettersFilter)) {
            return false;
        }
        LettersFilter o = (LettersFilter) other;
        // Statuses are compared as lists, so the same statuses in a different order make two
        // filters unequal.
        return Intrinsics.areEqual(this.filterId, o.filterId) && Intrinsics.areEqual(this.statuses, o.statuses);
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the id's hash plus the list's hash, so filters that are equal
        // always get equal hashes.
        return this.filterId.hashCode() * 31 + this.statuses.hashCode();
    }

    @Override
    public String toString() {
        return "LettersFilter(filterId=" + this.filterId + ", statuses=" + this.statuses + ")";
    }
}
