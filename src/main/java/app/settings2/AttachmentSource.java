package app.settings2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Where the content of an attachment comes from. Sealed: Local sources are files on this device
 * (UriSource, AttachmentContent.Source); other sources are kept on the server
 * (AttachmentView.Content).
 */
public abstract class AttachmentSource implements Parcelable {

    private AttachmentSource() {
    }

    public /* synthetic */ AttachmentSource(DefaultConstructorMarker marker) {
        this();
    }

    /** The Uri the content can be read from, or null while it is only on the server. */
    public abstract Uri getUri();

    /** Content on this device, not yet uploaded. */
    public abstract static class Local extends AttachmentSource {

        public Local() {
            super(null);
        }
    }

    /** A local file given by its content Uri. */
    public static final class UriSource extends Local {
        public static final Parcelable.Creator<UriSource> CREATOR = new Creator();

        private final Uri uri;

        public UriSource(Uri uri) {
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
            return (other instanceof UriSource) && Intrinsics.areEqual(this.uri, ((UriSource) other).uri);
        }

        @Override
        public int hashCode() {
            return this.uri.hashCode();
        }

        @Override
        public String toString() {
            return "UriSource(uri=" + this.uri + ")";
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

        public static final class Creator implements Parcelable.Creator<UriSource> {
            @Override
            public final UriSource createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new UriSource((Uri) parcel.readParcelable(UriSource.class.getClassLoader()));
            }

            @Override
            public final UriSource[] newArray(int size) {
                return new UriSource[size];
            }
        }
    }
}
