/*
 * Immutable value pairing a non-null QrCodeFilterType with an optional query string. Equality and
 * hashing use both fields, and a null query equals only another null. writeToParcel stores the
 * enum by name and then the query, and the Creator reads them back in that order, so the two must
 * change together. Companion.getDefault builds a fresh instance on each call.
 */
package sbp.qr.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import qrcodetype.QrCodeFilterType;

/**
 * The filter of the SBP QR code list: which kind of QR codes it shows and the query statement sent
 * with the list request (app.documents5.SbpQrCodeService.listRecords; null = no statement). A Kotlin
 * data class, Parcelable so that the list fragment can take it as an argument.
 */
public final class SbpQrCodeFilter implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<SbpQrCodeFilter> CREATOR = new Parcelable.Creator<SbpQrCodeFilter>() {
        @Override
        public SbpQrCodeFilter createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // valueOf needs the exact constant name that writeToParcel wrote; a null or unknown
            // name throws. The query is read second and may be null.
            return new SbpQrCodeFilter(QrCodeFilterType.valueOf(in.readString()), in.readString());
        }

        @Override
        public SbpQrCodeFilter[] newArray(int size) {
            return new SbpQrCodeFilter[size];
        }
    };

    private final QrCodeFilterType category;
    private final String query;

    public SbpQrCodeFilter(QrCodeFilterType category, String query) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        this.query = query;
    }

    public final QrCodeFilterType getCategory() {
        return this.category;
    }

    public final String getQuery() {
        return this.query;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Storing name() rather than the ordinal keeps the value readable by valueOf even if the
        // constants are reordered.
        out.writeString(this.category.name());
        out.writeString(this.query);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SbpQrCodeFilter)) return false;
        SbpQrCodeFilter that = (SbpQrCodeFilter) other;
        // Enum constants compare by identity; areEqual treats two null queries as equal without
        // calling equals on null.
        return this.category == that.category && Intrinsics.areEqual(this.query, that.query);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts a null query, so hashing does not throw and agrees with equals.
        return Objects.hash(this.category, this.query);
    }

    @Override
    public String toString() {
        return "SbpQrCodeFilter(category=" + this.category + ", query=" + this.query + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** All QR codes, no query statement. */
        public final SbpQrCodeFilter getDefault() {
            return new SbpQrCodeFilter(QrCodeFilterType.ALL, null);
        }
    }
}
