/*
 * Immutable, parcelable row model for one attachment in a document's list. The source says where
 * the file lives: a Local source marks a file added on this device. getServerId and getSettings
 * branch on that, and getUri delegates to the source. The status tracks loading separately and is
 * replaced through copy or copy$default. Equality covers all seven fields, status included, so the
 * same file at a different stage compares unequal.
 */
package app.attachments.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.domain.Attachment;
import app.settings2.AttachmentSettings;
import app.settings2.AttachmentSource;
import app.settings2.AttachmentViewType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * An attachment in the attachment list of a document: a file added on this device or one kept
 * on the server, with its status in the list.
 */
public final class DocumentAttachment implements Attachment, Parcelable {
    public static final Parcelable.Creator<DocumentAttachment> CREATOR = new Creator();

    /**
     * This id is exposed as a server id only when the source is not Local; see getServerId.
     */
    private final long id;
    private final String name;
    private final long size;
    /**
     * Nullable: it is null when the name has no extension, and getViewType also treats an empty
     * string as none.
     */
    private final String extension;
    private final AttachmentSource source;
    private final AttachmentStatus status;
    private final String mimeType;

    public DocumentAttachment(long id, String name, long size, String extension, AttachmentSource source, AttachmentStatus status, String mimeType) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.id = id;
        this.name = name;
        this.size = size;
        this.extension = extension;
        this.source = source;
        this.status = status;
        this.mimeType = mimeType;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final long getSize() {
        return this.size;
    }

    public final String getExtension() {
        return this.extension;
    }

    public final AttachmentSource getSource() {
        return this.source;
    }

    public final AttachmentStatus getStatus() {
        return this.status;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    /**
     * Returns the same value as getMimeType under a second name.
     */
    public final String getMime() {
        return this.mimeType;
    }

    public final DocumentAttachment copy(long id, String name, long size, String extension, AttachmentSource source, AttachmentStatus status, String mimeType) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        return new DocumentAttachment(id, name, size, extension, source, status, mimeType);
    }

    /** Kotlin copy with defaults: each bit set in mask keeps that field of the receiver. */
    public static /* synthetic */ DocumentAttachment copy$default(DocumentAttachment receiver, long id, String name, long size, String extension, AttachmentSource source, AttachmentStatus status, String mimeType, int mask, Object marker) {
        // Example: a mask of 95 (1+2+4+8+16+64) with status Failed keeps every field of the
        // receiver except the status, which becomes Failed.
        if ((mask & 1) != 0) {
            id = receiver.id;
        }
        if ((mask & 2) != 0) {
            name = receiver.name;
        }
        if ((mask & 4) != 0) {
            size = receiver.size;
        }
        if ((mask & 8) != 0) {
            extension = receiver.extension;
        }
        if ((mask & 16) != 0) {
            source = receiver.source;
        }
        if ((mask & 32) != 0) {
            status = receiver.status;
        }
        if ((mask & 64) != 0) {
            mimeType = receiver.mimeType;
        }
        return receiver.copy(id, name, size, extension, source, status, mimeType);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentAttachment)) {
            return false;
        }
        DocumentAttachment that = (DocumentAttachment) other;
        // Source and status take part in the comparison, so a status change alone makes two rows
        // unequal.
        return this.id == that.id
                && Intrinsics.areEqual(this.name, that.name)
                && this.size == that.size
                && Intrinsics.areEqual(this.extension, that.extension)
                && Intrinsics.areEqual(this.source, that.source)
                && Intrinsics.areEqual(this.status, that.status)
                && Intrinsics.areEqual(this.mimeType, that.mimeType);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        result = (result * 31) + this.name.hashCode();
        result = (result * 31) + Long.hashCode(this.size);
        // Extension is the only nullable field; a null extension contributes 0 to the hash.
        result = (result * 31) + (this.extension == null ? 0 : this.extension.hashCode());
        result = (result * 31) + this.source.hashCode();
        result = (result * 31) + this.status.hashCode();
        result = (result * 31) + this.mimeType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DocumentAttachment" + "(id=" + this.id
                + ", name=" + this.name
                + ", size=" + this.size
                + ", extension=" + this.extension
                + ", source=" + this.source
                + ", status=" + this.status
                + ", mimeType=" + this.mimeType + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /** Writes the fields in declaration order; Creator reads them back in the same order. */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeLong(this.size);
        dest.writeString(this.extension);
        // writeParcelable records each class name before its data, so readParcelable can pick the
        // right Creator, for example the correct AttachmentStatus subclass.
        dest.writeParcelable(this.source, flags);
        dest.writeParcelable(this.status, flags);
        dest.writeString(this.mimeType);
    }

    public static final class Creator implements Parcelable.Creator<DocumentAttachment> {
        @Override
        public final DocumentAttachment createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must follow writeToParcel's order exactly: long, string, long, string, source,
            // status, string. Reordering either side misreads every later field. A null name,
            // source, status or mimeType read here makes the constructor throw.
            return new DocumentAttachment(parcel.readLong(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    (AttachmentSource) parcel.readParcelable(DocumentAttachment.class.getClassLoader()),
                    (AttachmentStatus) parcel.readParcelable(DocumentAttachment.class.getClassLoader()),
                    parcel.readString());
        }

        @Override
        public final DocumentAttachment[] newArray(int size) {
            return new DocumentAttachment[size];
        }
    }

    /** Kotlin default-argument constructor: bit 5 of mask leaves the status NotLoaded. */
    public /* synthetic */ DocumentAttachment(long id, String name, long size, String extension, AttachmentSource source, AttachmentStatus status, String mimeType, int mask, DefaultConstructorMarker marker) {
        // Only bit 32 of the mask is checked; every other argument is used as passed.
        this(id, name, size, extension, source, (mask & 32) != 0 ? AttachmentStatus.NotLoaded.INSTANCE : status, mimeType);
    }

    /** The Uri of content on this device; null for content kept on the server that was not downloaded. */
    public final Uri getUri() {
        return this.source.getUri();
    }

    /** The id on the server, or null for a file added on this device and not uploaded yet. */
    public final Long getServerId() {
        // Example: a Local source with id 7 gives null, while any other source with id 42 gives
        // 42.
        return this.source instanceof AttachmentSource.Local ? null : Long.valueOf(this.id);
    }

    /** Files added on this device may be removed; attachments on the server may only be opened. */
    public final AttachmentSettings getSettings() {
        return this.source instanceof AttachmentSource.Local ? AttachmentSettings.Editable.INSTANCE : AttachmentSettings.ReadOnly.INSTANCE;
    }

    /** Shown with its file extension; null when the name has none. */
    public final AttachmentViewType getViewType() {
        String type = this.extension;
        // Example: extension "pdf" gives Value("pdf"), and either null or "" gives null.
        return (type == null || type.length() == 0) ? null : new AttachmentViewType.Value(type);
    }
}
