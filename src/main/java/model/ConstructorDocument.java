package model;

import app.form.model.BindingModel;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.document.DocStatus;
import app.documents5.DocCategoryType;
import app.form.model.AttachmentModel;

/**
 * A constructor document as its form shows it: id ("" for a new one), the document kind's name,
 * code (the document type code) and whether the kind is active, whether it takes attachments and
 * may be signed only with a qualified signature, the form blocks with their fields, whether it is
 * locked and the name its metadata gives.
 */
public final class ConstructorDocument {
    private final String id;
    private final String name;
    private final String code;
    private final boolean active;
    private final boolean hasAttachments;
    private final boolean signOnlyQualifiedEs;
    private final List<BindingModel> fields;
    private final boolean locked;
    private final String metaName;
    private DocCategoryType categoryType;
    private List<AttachmentModel> attachments;
    private DocStatus state;

    public ConstructorDocument(String id, String name, String code, boolean active, boolean hasAttachments, boolean signOnlyQualifiedEs, List<BindingModel> fields, boolean locked, String metaName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(fields, "fields");
        this.id = id;
        this.name = name;
        this.code = code;
        this.active = active;
        this.hasAttachments = hasAttachments;
        this.signOnlyQualifiedEs = signOnlyQualifiedEs;
        this.fields = fields;
        this.locked = locked;
        this.metaName = metaName;
    }

    /**
     * As the screen source builds it: also the kind's category, the attachments already on the
     * document (null for a new one or a copy) and its status.
     */
    public ConstructorDocument(String id, String name, String code, boolean active, boolean hasAttachments, boolean signOnlyQualifiedEs, DocCategoryType categoryType, List<BindingModel> fields, List<AttachmentModel> attachments, DocStatus state, boolean locked, String metaName) {
        this(id, name, code, active, hasAttachments, signOnlyQualifiedEs, fields, locked, metaName);
        this.categoryType = categoryType;
        this.attachments = attachments;
        this.state = state;
    }

    public final DocCategoryType getCategoryType() {
        return this.categoryType;
    }

    public final List<AttachmentModel> getAttachments() {
        return this.attachments;
    }

    public final DocStatus getState() {
        return this.state;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getCode() {
        return this.code;
    }

    /** The document type code (the code), as the send-right check takes it. */
    public final String getTypeCode() {
        return this.code;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean getHasAttachments() {
        return this.hasAttachments;
    }

    public final boolean getSignOnlyQualifiedEs() {
        return this.signOnlyQualifiedEs;
    }

    public final List<BindingModel> getFields() {
        return this.fields;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    /** A locked document may not be sent. */
    public final boolean isSendDisabled() {
        return this.locked;
    }

    public final String getMetaName() {
        return this.metaName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConstructorDocument)) {
            return false;
        }
        ConstructorDocument that = (ConstructorDocument) other;
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.code, that.code) && this.active == that.active
                && this.hasAttachments == that.hasAttachments && this.signOnlyQualifiedEs == that.signOnlyQualifiedEs
                && Intrinsics.areEqual(this.fields, that.fields)
                && this.locked == that.locked && Intrinsics.areEqual(this.metaName, that.metaName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.name, this.code, this.active, this.hasAttachments, this.signOnlyQualifiedEs,
                this.fields, this.locked, this.metaName);
    }

    @Override
    public String toString() {
        return "ConstructorDocument(id=" + this.id + ", name=" + this.name + ", code=" + this.code + ", active=" + this.active
                + ", hasAttachments=" + this.hasAttachments + ", signOnlyQualifiedEs=" + this.signOnlyQualifiedEs
                + ", fields=" + this.fields + ", locked=" + this.locked + ", metaName=" + this.metaName + ")";
    }
}
