/*
 * AttachmentView exposes only a Uri. Content implements it as a Parcelable AttachmentSource that
 * carries just that Uri. Equality and hash code depend on the uri alone, null included, so two
 * Contents that are not yet downloaded are equal. writeToParcel stores the uri with
 * writeParcelable and Creator reads it back with Content's class loader, so the two must stay in
 * step.
 */
package app.common;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.settings2.AttachmentSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * How the content of an attachment kept on the server is seen by the app.
 */
public interface AttachmentView {

    Uri getUri();

    /**
     * Content kept on the server; uri is where it was downloaded to, or null while it has not been
     * downloaded.
     */
    final class Content extends AttachmentSource implements AttachmentView {
        public static final Parcelable.Creator<Content> CREATOR = new Creator();

        private final Uri uri;

        public Content(Uri uri) {
            // The AttachmentSource parent is given null; this class keeps the uri in its own
            // field.
            super(null);
            this.uri = uri;
        }

        @Override
        public Uri getUri() {
            return this.uri;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Content) && Intrinsics.areEqual(this.uri, ((Content) other).uri);
        }

        @Override
        public int hashCode() {
            // A null uri hashes to 0, which matches equals treating two null uris as equal.
            return this.uri == null ? 0 : this.uri.hashCode();
        }

        @Override
        public String toString() {
            return "Content(uri=" + this.uri + ")";
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeParcelable(this.uri, flags);
        }

        public static final class Creator implements Parcelable.Creator<Content> {
            @Override
            public final Content createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // This reads the one value writeToParcel wrote; the uri may come back null.
                return new Content((Uri) parcel.readParcelable(Content.class.getClassLoader()));
            }

            @Override
            public final Content[] newArray(int size) {
                return new Content[size];
            }
        }
    }
}
