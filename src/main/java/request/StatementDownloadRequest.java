/*
 * Carries a card id and a statement filter between Android components as a Parcelable value.
 * writeToParcel writes the id and then the filter, and CREATOR reads them back in the same order
 * to rebuild an equal request.
 */
package request;

import android.os.Parcel;
import android.os.Parcelable;

import card.CardFilter;

import kotlin.jvm.internal.Intrinsics;

/** A corporate card statement to download: the card and the statement's filter (period and format). */
public final class StatementDownloadRequest implements Parcelable {
    public static final Parcelable.Creator<StatementDownloadRequest> CREATOR = new Parcelable.Creator<StatementDownloadRequest>() {
        @Override
        public StatementDownloadRequest createFromParcel(Parcel parcel) {
            String obdeDexId = parcel.readString();
            // The filter is read with this class's loader so that its parcelable class can be
            // found, and it must come after the id to match the write order.
            CardFilter filter = parcel.readParcelable(StatementDownloadRequest.class.getClassLoader());
            return new StatementDownloadRequest(obdeDexId, filter);
        }

        @Override
        public StatementDownloadRequest[] newArray(int size) {
            return new StatementDownloadRequest[size];
        }
    };

    private final String obdeDexId;
    private final CardFilter filter;

    /**
     * Both values are required: a null id or filter fails here, which lets equals and hashCode use
     * them without null checks.
     */
    public StatementDownloadRequest(String obdeDexId, CardFilter filter) {
        Intrinsics.checkNotNullParameter(obdeDexId, "obdeDexId");
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.obdeDexId = obdeDexId;
        this.filter = filter;
    }

    public final String getObdeDexId() {
        return this.obdeDexId;
    }

    public final CardFilter getFilter() {
        return this.filter;
    }

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.obdeDexId);
        dest.writeParcelable(this.filter, flags);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof StatementDownloadRequest
                && this.obdeDexId.equals(((StatementDownloadRequest) other).obdeDexId)
                && this.filter.equals(((StatementDownloadRequest) other).filter));
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, as id hash times 31 plus filter hash,
        // so equal requests always hash equally.
        return this.obdeDexId.hashCode() * 31 + this.filter.hashCode();
    }

    @Override
    public String toString() {
        return "StatementDownloadRequest(obdeDexId=" + this.obdeDexId + ", filter=" + this.filter + ")";
    }
}
