/*
 * Holds a document type's metadata as an immutable value object. Only attributes and fields must
 * be non-null; docId, name and title may be null, and equals and hashCode allow for that. Both
 * maps are stored and returned as the same references the constructor got, so a change made to
 * them by their owner shows up here too.
 */
package app.document;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * A document type's metadata: its attributes (flags such as hasAttachments, signOnlyQualifiedEs,
 * constr_category; a present key counts), the document id it describes, its fields, name, title
 * and version.
 */
public final class DocMetaModel {
    private final Map<String, String> attributes;
    private final String docId;
    private final Map<String, String> fields;
    private final String name;
    private final String title;
    private final int version;

    public DocMetaModel(Map<String, String> attributes, String docId, Map<String, String> fields, String name, String title, int version) {
        // Only the two maps are checked; a null docId, name or title is accepted and stored as is.
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        Intrinsics.checkNotNullParameter(fields, "fields");
        this.attributes = attributes;
        this.docId = docId;
        this.fields = fields;
        this.name = name;
        this.title = title;
        this.version = version;
    }

    public final Map<String, String> getAttributes() {
        return this.attributes;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final Map<String, String> getFields() {
        return this.fields;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocMetaModel)) {
            return false;
        }
        DocMetaModel that = (DocMetaModel) other;
        // Maps compare by their entries, not by identity, so two models built from separate maps
        // holding the same keys and values are equal.
        return Intrinsics.areEqual(this.attributes, that.attributes) && Intrinsics.areEqual(this.docId, that.docId)
                && Intrinsics.areEqual(this.fields, that.fields) && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.title, that.title) && this.version == that.version;
    }

    @Override
    public int hashCode() {
        // Objects.hash folds the six values in order, boxing version and counting a null docId,
        // name or title as 0, so it stays consistent with equals.
        return Objects.hash(this.attributes, this.docId, this.fields, this.name, this.title, this.version);
    }

    @Override
    public String toString() {
        return "DocMetaModel(attributes=" + this.attributes + ", docId=" + this.docId + ", fields=" + this.fields + ", name="
                + this.name + ", title=" + this.title + ", version=" + this.version + ")";
    }
}
