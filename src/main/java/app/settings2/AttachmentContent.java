/*
 * Describes shared-in attachment content by its Uri and provides Source, a local attachment source
 * wrapping one Uri. Source compares, hashes and prints by that Uri. It passes through a Parcel as
 * the Uri written as a nested Parcelable and read back with Source's class loader.
 */
package app.settings2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Content of an attachment that was shared into the app from another one.
 */
public interface AttachmentContent {

    Uri getUri();

    /** A file shared through an Intent, read from its Uri. */
    final class Source extends AttachmentSource.Local implements AttachmentContent {
        public static final Parcelable.Creator<Source> CREATOR = new Creator();

        private final Uri uri;

        public Source(Uri uri) {
            // A null Uri throws here, so a Source never holds a null Uri; the same check runs when
            // a parcel is read back.
            Intrinsics.checkNotNullParameter(uri, "uri");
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
            // Equality rests only on the Uri, matching hashCode below, so two Sources for the same
            // shared file count as one in a set.
            return (other instanceof Source) && Intrinsics.areEqual(this.uri, ((Source) other).uri);
        }

        @Override
        public int hashCode() {
            return this.uri.hashCode();
        }

        @Override
        public String toString() {
            return "Source(uri=" + this.uri + ")";
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The caller's flags are passed on so the Uri writes itself under the same parcel
            // flags.
            dest.writeParcelable(this.uri, flags);
        }

        public static final class Creator implements Parcelable.Creator<Source> {
            @Override
            public final Source createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // If the parcel yields null in place of the Uri, the constructor's null check
                // throws rather than building an empty Source.
                return new Source((Uri) parcel.readParcelable(Source.class.getClassLoader()));
            }

            @Override
            public final Source[] newArray(int size) {
                return new Source[size];
            }
        }
    }
}
