/*
 * Holds one attachment's description as immutable values. Only the name is checked for null, so
 * type, viewType and uri may all be null. Equality, hashing and the text form cover all six
 * values.
 */
package app.form.model;

import android.net.Uri;

import app.settings2.AttachmentViewType;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * An attachment of a constructor document as its form shows it: id, file name, content type,
 * size in bytes, how it is shown and where the file is on the device (both null until known).
 */
public final class AttachmentModel {
    private final long id;
    private final String name;
    private final String type;
    private final long size;
    private final AttachmentViewType viewType;
    private final Uri uri;

    public AttachmentModel(long id, String name, String type, long size, AttachmentViewType viewType, Uri uri) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.type = type;
        this.size = size;
        this.viewType = viewType;
        this.uri = uri;
    }

    /**
     * Default-argument constructor: bit 16 of mask marks viewType and bit 32 marks uri. A mask of
     * 48 sets both to null, and a mask of 16 nulls viewType but keeps the uri passed in.
     */
    public /* synthetic */ AttachmentModel(long id, String name, String type, long size, AttachmentViewType viewType, Uri uri, int mask, DefaultConstructorMarker marker) {
        this(id, name, type, size, (mask & 16) != 0 ? null : viewType, (mask & 32) != 0 ? null : uri);
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public final long getSize() {
        return this.size;
    }

    public final AttachmentViewType getViewType() {
        return this.viewType;
    }

    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachmentModel)) {
            return false;
        }
        AttachmentModel that = (AttachmentModel) other;
        // viewType is compared by reference, while name, type and uri go through areEqual, which
        // treats two nulls as equal.
        return this.id == that.id && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.type, that.type)
                && this.size == that.size && this.viewType == that.viewType && Intrinsics.areEqual(this.uri, that.uri);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes id and size and counts each null field as 0, so an attachment with no
        // type, view type or uri still hashes without error.
        return Objects.hash(this.id, this.name, this.type, this.size, this.viewType, this.uri);
    }

    @Override
    public String toString() {
        return "AttachmentModel(id=" + this.id + ", name=" + this.name + ", type=" + this.type + ", size=" + this.size
                + ", viewType=" + this.viewType + ", uri=" + this.uri + ")";
    }
}
