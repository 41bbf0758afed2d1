/*
 * Closed set of attachment-list states that can be written to and read from an Android Parcel:
 * five stateless singletons plus Loaded and Downloaded, which carry a Uri. Each singleton writes
 * one int, and its Creator reads that int back and returns the shared INSTANCE, so identity, and
 * with it Object equality, survives a round trip. Loaded and Downloaded write their Uri and
 * compare by it. In an enclosing parcel such as DocumentAttachment's, the status sits between
 * other fields, so each Creator must read exactly what its writeToParcel wrote.
 */
package app.attachments.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * State of an attachment in the list. Sealed: objects NotLoaded, Failed, Downloading, Deleted,
 * Pending; Loaded and Downloaded carry the Uri of the content.
 */
public abstract class AttachmentStatus implements Parcelable {

    private AttachmentStatus() {
    }

    /**
     * The marker parameter only gives this constructor a separate signature; subclasses pass null
     * and it delegates to the private constructor.
     */
    public /* synthetic */ AttachmentStatus(DefaultConstructorMarker marker) {
        this();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /** Content not fetched yet. */
    public static final class NotLoaded extends AttachmentStatus {
        /**
         * The only NotLoaded ever built, given the private constructor. NotLoaded does not
         * override equals, so comparing statuses relies on this single instance.
         */
        public static final NotLoaded INSTANCE = new NotLoaded();
        /**
         * Parcel looks up this CREATOR field when readParcelable meets this class's name.
         */
        public static final Parcelable.Creator<NotLoaded> CREATOR = new Creator();

        private NotLoaded() {
            super(null);
        }

        @Override
        public String toString() {
            return "NotLoaded";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Writes a placeholder int so the object has a body in the parcel. createFromParcel
            // must read exactly this one int.
            dest.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<NotLoaded> {
            @Override
            public final NotLoaded createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes and discards the placeholder. Without this read,
                // DocumentAttachment.Creator's next readString would start on the wrong bytes, and
                // mimeType would be misread.
                parcel.readInt();
                // Returns the shared INSTANCE instead of a new object, so it stays the only one.
                return NotLoaded.INSTANCE;
            }

            @Override
            public final NotLoaded[] newArray(int size) {
                return new NotLoaded[size];
            }
        }
    }

    /** Loading or uploading failed. */
    public static final class Failed extends AttachmentStatus {
        /**
         * Single shared instance. It has the same one-int parcel layout as NotLoaded and relies on
         * identity for equality.
         */
        public static final Failed INSTANCE = new Failed();
        public static final Parcelable.Creator<Failed> CREATOR = new Creator();

        private Failed() {
            super(null);
        }

        @Override
        public String toString() {
            return "Failed";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Placeholder int, read back and discarded by Creator below.
            dest.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<Failed> {
            @Override
            public final Failed createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Hands back the singleton so identity-based comparison still holds after
                // unparceling.
                return Failed.INSTANCE;
            }

            @Override
            public final Failed[] newArray(int size) {
                return new Failed[size];
            }
        }
    }

    /** Being downloaded. */
    public static final class Downloading extends AttachmentStatus {
        /**
         * Single shared instance, following the same singleton and one-int parcel pattern.
         */
        public static final Downloading INSTANCE = new Downloading();
        public static final Parcelable.Creator<Downloading> CREATOR = new Creator();

        private Downloading() {
            super(null);
        }

        @Override
        public String toString() {
            return "Downloading";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<Downloading> {
            @Override
            public final Downloading createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Must consume the placeholder to keep the enclosing parcel aligned.
                parcel.readInt();
                return Downloading.INSTANCE;
            }

            @Override
            public final Downloading[] newArray(int size) {
                return new Downloading[size];
            }
        }
    }

    /** Removed from the document on the server. */
    public static final class Deleted extends AttachmentStatus {
        /**
         * Single shared instance; like the other objects, it has no fields to parcel beyond the
         * placeholder.
         */
        public static final Deleted INSTANCE = new Deleted();
        public static final Parcelable.Creator<Deleted> CREATOR = new Creator();

        private Deleted() {
            super(null);
        }

        @Override
        public String toString() {
            return "Deleted";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<Deleted> {
            @Override
            public final Deleted createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Returns the one Deleted so identity-based comparison still holds.
                return Deleted.INSTANCE;
            }

            @Override
            public final Deleted[] newArray(int size) {
                return new Deleted[size];
            }
        }
    }

    /** Waiting to be sent with the document. */
    public static final class Pending extends AttachmentStatus {
        /**
         * Single shared instance, following the same pattern as the other objects.
         */
        public static final Pending INSTANCE = new Pending();
        public static final Parcelable.Creator<Pending> CREATOR = new Creator();

        private Pending() {
            super(null);
        }

        @Override
        public String toString() {
            return "Pending";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<Pending> {
            @Override
            public final Pending createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the placeholder that writeToParcel wrote, so any field written after it
                // starts at the right position.
                parcel.readInt();
                return Pending.INSTANCE;
            }

            @Override
            public final Pending[] newArray(int size) {
                return new Pending[size];
            }
        }
    }

    /** Content is at hand on this device. */
    public static final class Loaded extends AttachmentStatus {
        public static final Parcelable.Creator<Loaded> CREATOR = new Creator();

        /**
         * Never null: the constructor throws on a null Uri, which also makes hashCode safe to
         * call.
         */
        private final Uri uri;

        public Loaded(Uri uri) {
            super(null);
            Intrinsics.checkNotNullParameter(uri, "uri");
            this.uri = uri;
        }

        public final Uri getUri() {
            return this.uri;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // A Loaded equals only another Loaded with an equal Uri. A Downloaded holding the same
            // Uri is not equal, because the class check comes first.
            return (other instanceof Loaded) && Intrinsics.areEqual(this.uri, ((Loaded) other).uri);
        }

        @Override
        public int hashCode() {
            return this.uri.hashCode();
        }

        @Override
        public String toString() {
            return "Loaded(uri=" + this.uri + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // writeParcelable records the Uri's class name before its data, so the reader rebuilds
            // the matching Uri subclass.
            dest.writeParcelable(this.uri, flags);
        }

        public static final class Creator implements Parcelable.Creator<Loaded> {
            @Override
            public final Loaded createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads with this class's loader. If the parcel yields null, the constructor's
                // null check throws instead of building a Loaded without a Uri.
                return new Loaded((Uri) parcel.readParcelable(Loaded.class.getClassLoader()));
            }

            @Override
            public final Loaded[] newArray(int size) {
                return new Loaded[size];
            }
        }
    }

    /** Downloaded to a file the user can open. */
    public static final class Downloaded extends AttachmentStatus {
        public static final Parcelable.Creator<Downloaded> CREATOR = new Creator();

        private final Uri uri;

        public Downloaded(Uri uri) {
            super(null);
            Intrinsics.checkNotNullParameter(uri, "uri");
            this.uri = uri;
        }

        public final Uri getUri() {
            return this.uri;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Same rule as Loaded: only another Downloaded with an equal Uri matches.
            return (other instanceof Downloaded) && Intrinsics.areEqual(this.uri, ((Downloaded) other).uri);
        }

        @Override
        public int hashCode() {
            return this.uri.hashCode();
        }

        @Override
        public String toString() {
            return "Downloaded(uri=" + this.uri + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Writes the Uri as a parcelable, with its class name first.
            dest.writeParcelable(this.uri, flags);
        }

        public static final class Creator implements Parcelable.Creator<Downloaded> {
            @Override
            public final Downloaded createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A null read here makes the constructor throw.
                return new Downloaded((Uri) parcel.readParcelable(Downloaded.class.getClassLoader()));
            }

            @Override
            public final Downloaded[] newArray(int size) {
                return new Downloaded[size];
            }
        }
    }
}
