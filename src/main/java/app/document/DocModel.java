/*
 * Models one bank document as an immutable value that screens pass around. Many getters are
 * aliases that return one field under names other callers use: content under four names,
 * statusDesc under three, signers and attachments under two, and each sign count under three. copy
 * builds a new instance from all 29 values, and copy$default first puts the receiver's own fields
 * into the slots its mask marks. writeToParcel and Creator.createFromParcel must keep one
 * identical field order and type, and the nested Attachment repeats that pattern for each file.
 */
package app.document;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.model4.ClientInfo;
import app.settings2.AttachmentViewType;
import status.StatusMessage;

/**
 * A bank document as the app shows it: status, id and type, the payer account, the field map
 * (content, under several caller names), signers with required/done sign counts, attachments and
 * the texts the list rows show. A Kotlin data class: copy/copy$default, equals, hashCode, toString,
 * Parcelable (passed between screens in a Bundle).
 */
public final class DocModel implements Parcelable {
    /**
     * Android looks up this static CREATOR by name when it rebuilds a DocModel from a Parcel or
     * Bundle.
     */
    public static final Parcelable.Creator<DocModel> CREATOR = new Creator();

    private final DocStatus status;
    private final String id;
    /**
     * May be null: the constructor does not check it, and equals and hashCode allow for a null.
     */
    private final ClientInfo.ClientAccountGroup.ClientAccount payerAccount;
    private final String docType;
    /**
     * Required non-null; getContent, getFields, getFieldValues and getDetails all return this same
     * map.
     */
    private final Map<String, String> content;
    /**
     * A second form of the content with untyped Object values; unlike content it may be null.
     */
    private final Map<String, Object> rawContent;
    /**
     * An int rather than a boolean; it is parcelled with writeInt and hashed with Integer.hashCode
     * like the counts.
     */
    private final int marked;
    /**
     * May be null; getStatusDesc, getStatusText and getMessage all return it.
     */
    private final String statusDesc;
    private final boolean isRead;
    private final List<StatusMessage> signers;
    private final List<Attachment> attachments;
    private final String clientComment;
    private final String description;
    private final String secondRowValue;
    private final String extraRowValue;
    /**
     * Signatures needed here and signatures given in signsCount; nothing ties the two, so
     * signsCount may exceed this value if a caller passes that.
     */
    private final int requiredSignsCount;
    private final int signsCount;
    private final String createDate;
    private final String modifyDate;
    private final String author;
    private final String bankComment;
    private final String purpose;
    private final boolean isTemplate;
    /**
     * Read here only by isLocked, which returns its negation.
     */
    private final boolean isEditable;
    private final boolean isSignable;
    private final boolean isExtraRowVisible;
    private final int version;
    private final String linkedDocId;
    private final String channel;

    /**
     * Rejects null for status, id, docType, content, signers and attachments with an exception
     * naming the parameter; every other reference may be null.
     */
    public DocModel(DocStatus status, String id, ClientInfo.ClientAccountGroup.ClientAccount payerAccount, String docType, Map<String, String> content, Map<String, Object> rawContent, int marked, String statusDesc, boolean isRead, List<StatusMessage> signers, List<Attachment> attachments, String clientComment, String description, String secondRowValue, String extraRowValue, int requiredSignsCount, int signsCount, String createDate, String modifyDate, String author, String bankComment, String purpose, boolean isTemplate, boolean isEditable, boolean isSignable, boolean isExtraRowVisible, int version, String linkedDocId, String channel) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(signers, "signers");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        // References are kept without copying, so a map or list changed later by its owner changes
        // what this model reports.
        this.status = status;
        this.id = id;
        this.payerAccount = payerAccount;
        this.docType = docType;
        this.content = content;
        this.rawContent = rawContent;
        this.marked = marked;
        this.statusDesc = statusDesc;
        this.isRead = isRead;
        this.signers = signers;
        this.attachments = attachments;
        this.clientComment = clientComment;
        this.description = description;
        this.secondRowValue = secondRowValue;
        this.extraRowValue = extraRowValue;
        this.requiredSignsCount = requiredSignsCount;
        this.signsCount = signsCount;
        this.createDate = createDate;
        this.modifyDate = modifyDate;
        this.author = author;
        this.bankComment = bankComment;
        this.purpose = purpose;
        this.isTemplate = isTemplate;
        this.isEditable = isEditable;
        this.isSignable = isSignable;
        this.isExtraRowVisible = isExtraRowVisible;
        this.version = version;
        this.linkedDocId = linkedDocId;
        this.channel = channel;
    }

    /** A document that may not be edited any more is locked in the form. */
    public final boolean isLocked() {
        return !this.isEditable;
    }

    public final DocStatus getStatus() {
        return this.status;
    }

    public final String getId() {
        return this.id;
    }

    public final ClientInfo.ClientAccountGroup.ClientAccount getPayerAccount() {
        return this.payerAccount;
    }

    /**
     * Same object as getPayerAccount, typed as ClientInfo.Organization.Account; this compiles only
     * because ClientAccount is assignable to that type, and it is null whenever payerAccount is.
     */
    public final ClientInfo.Organization.Account getPaymentAccount() {
        return this.payerAccount;
    }

    public final String getDocType() {
        return this.docType;
    }

    public final Map<String, String> getContent() {
        return this.content;
    }

    /**
     * Alias of getContent, like the next two getters: the same map, not a copy.
     */
    public final Map<String, String> getFields() {
        return this.content;
    }

    public final Map<String, String> getFieldValues() {
        return this.content;
    }

    public final Map<String, String> getDetails() {
        return this.content;
    }

    public final Map<String, Object> getRawContent() {
        return this.rawContent;
    }

    public final int getMarked() {
        return this.marked;
    }

    public final String getStatusDesc() {
        return this.statusDesc;
    }

    /**
     * Alias of getStatusDesc, like getMessage below.
     */
    public final String getStatusText() {
        return this.statusDesc;
    }

    /** The status message (the status description), as status answers name it. */
    public final String getMessage() {
        return this.statusDesc;
    }

    public final boolean isRead() {
        return this.isRead;
    }

    public final List<StatusMessage> getSigners() {
        return this.signers;
    }

    /**
     * Alias of getSigners: the same list of StatusMessage entries.
     */
    public final List<StatusMessage> getMessages() {
        return this.signers;
    }

    public final List<Attachment> getAttachments() {
        return this.attachments;
    }

    /**
     * Alias of getAttachments: the same list.
     */
    public final List<Attachment> getAttachmentsList() {
        return this.attachments;
    }

    public final String getClientComment() {
        return this.clientComment;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getSecondRowValue() {
        return this.secondRowValue;
    }

    public final String getExtraRowValue() {
        return this.extraRowValue;
    }

    public final int getRequiredSignsCount() {
        return this.requiredSignsCount;
    }

    /**
     * This and getRequiredCount return requiredSignsCount, as getSignatures and getCompletedCount
     * return signsCount.
     */
    public final int getRequiredSignatures() {
        return this.requiredSignsCount;
    }

    public final int getRequiredCount() {
        return this.requiredSignsCount;
    }

    public final int getSignsCount() {
        return this.signsCount;
    }

    public final int getSignatures() {
        return this.signsCount;
    }

    public final int getCompletedCount() {
        return this.signsCount;
    }

    public final boolean isExtraRowVisible() {
        return this.isExtraRowVisible;
    }

    /**
     * Builds a new DocModel from the arguments alone, with the same six null checks as the
     * constructor; nothing comes from this instance, so every field has to be passed.
     */
    public final DocModel copy(DocStatus status, String id, ClientInfo.ClientAccountGroup.ClientAccount payerAccount, String docType, Map<String, String> content, Map<String, Object> rawContent, int marked, String statusDesc, boolean isRead, List<StatusMessage> signers, List<Attachment> attachments, String clientComment, String description, String secondRowValue, String extraRowValue, int requiredSignsCount, int signsCount, String createDate, String modifyDate, String author, String bankComment, String purpose, boolean isTemplate, boolean isEditable, boolean isSignable, boolean isExtraRowVisible, int version, String linkedDocId, String channel) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(signers, "signers");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        return new DocModel(status, id, payerAccount, docType, content, rawContent, marked, statusDesc, isRead, signers, attachments, clientComment, description, secondRowValue, extraRowValue, requiredSignsCount, signsCount, createDate, modifyDate, author, bankComment, purpose, isTemplate, isEditable, isSignable, isExtraRowVisible, version, linkedDocId, channel);
    }

    /** Kotlin copy with defaults: each bit set in mask keeps that field of the receiver. */
    public static /* synthetic */ DocModel copy$default(DocModel receiver, DocStatus status, String id, ClientInfo.ClientAccountGroup.ClientAccount payerAccount, String docType, Map<String, String> content, Map<String, Object> rawContent, int marked, String statusDesc, boolean isRead, List<StatusMessage> signers, List<Attachment> attachments, String clientComment, String description, String secondRowValue, String extraRowValue, int requiredSignsCount, int signsCount, String createDate, String modifyDate, String author, String bankComment, String purpose, boolean isTemplate, boolean isEditable, boolean isSignable, boolean isExtraRowVisible, int version, String linkedDocId, String channel, int mask, Object marker) {
        // Bit n of mask stands for the n-th parameter counted from 0, so status is bit 1 and
        // channel is 268435456 (2 to the 28th); where a bit is set, the argument in that slot is
        // ignored.
        if ((mask & 1) != 0) {
            status = receiver.status;
        }
        if ((mask & 2) != 0) {
            id = receiver.id;
        }
        if ((mask & 4) != 0) {
            payerAccount = receiver.payerAccount;
        }
        if ((mask & 8) != 0) {
            docType = receiver.docType;
        }
        if ((mask & 16) != 0) {
            content = receiver.content;
        }
        if ((mask & 32) != 0) {
            rawContent = receiver.rawContent;
        }
        if ((mask & 64) != 0) {
            marked = receiver.marked;
        }
        if ((mask & 128) != 0) {
            statusDesc = receiver.statusDesc;
        }
        if ((mask & 256) != 0) {
            isRead = receiver.isRead;
        }
        if ((mask & 512) != 0) {
            signers = receiver.signers;
        }
        if ((mask & 1024) != 0) {
            attachments = receiver.attachments;
        }
        if ((mask & 2048) != 0) {
            clientComment = receiver.clientComment;
        }
        if ((mask & 4096) != 0) {
            description = receiver.description;
        }
        if ((mask & 8192) != 0) {
            secondRowValue = receiver.secondRowValue;
        }
        if ((mask & 16384) != 0) {
            extraRowValue = receiver.extraRowValue;
        }
        if ((mask & 32768) != 0) {
            requiredSignsCount = receiver.requiredSignsCount;
        }
        if ((mask & 65536) != 0) {
            signsCount = receiver.signsCount;
        }
        if ((mask & 131072) != 0) {
            createDate = receiver.createDate;
        }
        if ((mask & 262144) != 0) {
            modifyDate = receiver.modifyDate;
        }
        if ((mask & 524288) != 0) {
            author = receiver.author;
        }
        if ((mask & 1048576) != 0) {
            bankComment = receiver.bankComment;
        }
        if ((mask & 2097152) != 0) {
            purpose = receiver.purpose;
        }
        if ((mask & 4194304) != 0) {
            isTemplate = receiver.isTemplate;
        }
        if ((mask & 8388608) != 0) {
            isEditable = receiver.isEditable;
        }
        if ((mask & 16777216) != 0) {
            isSignable = receiver.isSignable;
        }
        if ((mask & 33554432) != 0) {
            isExtraRowVisible = receiver.isExtraRowVisible;
        }
        if ((mask & 67108864) != 0) {
            version = receiver.version;
        }
        if ((mask & 134217728) != 0) {
            linkedDocId = receiver.linkedDocId;
        }
        // A field added to DocModel needs the next free bit, 536870912, here, and a place in copy,
        // equals, hashCode, toString and both parcel methods.
        if ((mask & 268435456) != 0) {
            channel = receiver.channel;
        }
        // Example: to change only isRead, a caller sets every bit from 0 to 28 except 256, giving
        // mask 536870655; every field but isRead then comes from receiver, and copy still runs its
        // null checks on the result.
        return receiver.copy(status, id, payerAccount, docType, content, rawContent, marked, statusDesc, isRead, signers, attachments, clientComment, description, secondRowValue, extraRowValue, requiredSignsCount, signsCount, createDate, modifyDate, author, bankComment, purpose, isTemplate, isEditable, isSignable, isExtraRowVisible, version, linkedDocId, channel);
    }

    /**
     * Compares all 29 fields: primitives with ==, references with Intrinsics.areEqual, which
     * treats two nulls as equal and otherwise calls equals, so the maps and lists compare by
     * content.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocModel)) {
            return false;
        }
        DocModel that = (DocModel) other;
        return Intrinsics.areEqual(this.status, that.status)
                && Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.payerAccount, that.payerAccount)
                && Intrinsics.areEqual(this.docType, that.docType)
                && Intrinsics.areEqual(this.content, that.content)
                && Intrinsics.areEqual(this.rawContent, that.rawContent)
                && this.marked == that.marked
                && Intrinsics.areEqual(this.statusDesc, that.statusDesc)
                && this.isRead == that.isRead
                && Intrinsics.areEqual(this.signers, that.signers)
                && Intrinsics.areEqual(this.attachments, that.attachments)
                && Intrinsics.areEqual(this.clientComment, that.clientComment)
                && Intrinsics.areEqual(this.description, that.description)
                && Intrinsics.areEqual(this.secondRowValue, that.secondRowValue)
                && Intrinsics.areEqual(this.extraRowValue, that.extraRowValue)
                && this.requiredSignsCount == that.requiredSignsCount
                && this.signsCount == that.signsCount
                && Intrinsics.areEqual(this.createDate, that.createDate)
                && Intrinsics.areEqual(this.modifyDate, that.modifyDate)
                && Intrinsics.areEqual(this.author, that.author)
                && Intrinsics.areEqual(this.bankComment, that.bankComment)
                && Intrinsics.areEqual(this.purpose, that.purpose)
                && this.isTemplate == that.isTemplate
                && this.isEditable == that.isEditable
                && this.isSignable == that.isSignable
                && this.isExtraRowVisible == that.isExtraRowVisible
                && this.version == that.version
                && Intrinsics.areEqual(this.linkedDocId, that.linkedDocId)
                && Intrinsics.areEqual(this.channel, that.channel);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as result*31 plus each field's hash; nullable
        // fields add 0 when null, while the six fields the constructor checks are hashed directly.
        int result = this.status.hashCode();
        result = (result * 31) + this.id.hashCode();
        result = (result * 31) + (this.payerAccount == null ? 0 : this.payerAccount.hashCode());
        result = (result * 31) + this.docType.hashCode();
        result = (result * 31) + this.content.hashCode();
        result = (result * 31) + (this.rawContent == null ? 0 : this.rawContent.hashCode());
        result = (result * 31) + Integer.hashCode(this.marked);
        result = (result * 31) + (this.statusDesc == null ? 0 : this.statusDesc.hashCode());
        result = (result * 31) + Boolean.hashCode(this.isRead);
        result = (result * 31) + this.signers.hashCode();
        result = (result * 31) + this.attachments.hashCode();
        result = (result * 31) + (this.clientComment == null ? 0 : this.clientComment.hashCode());
        result = (result * 31) + (this.description == null ? 0 : this.description.hashCode());
        result = (result * 31) + (this.secondRowValue == null ? 0 : this.secondRowValue.hashCode());
        result = (result * 31) + (this.extraRowValue == null ? 0 : this.extraRowValue.hashCode());
        result = (result * 31) + Integer.hashCode(this.requiredSignsCount);
        result = (result * 31) + Integer.hashCode(this.signsCount);
        result = (result * 31) + (this.createDate == null ? 0 : this.createDate.hashCode());
        result = (result * 31) + (this.modifyDate == null ? 0 : this.modifyDate.hashCode());
        result = (result * 31) + (this.author == null ? 0 : this.author.hashCode());
        result = (result * 31) + (this.bankComment == null ? 0 : this.bankComment.hashCode());
        result = (result * 31) + (this.purpose == null ? 0 : this.purpose.hashCode());
        result = (result * 31) + Boolean.hashCode(this.isTemplate);
        result = (result * 31) + Boolean.hashCode(this.isEditable);
        result = (result * 31) + Boolean.hashCode(this.isSignable);
        result = (result * 31) + Boolean.hashCode(this.isExtraRowVisible);
        result = (result * 31) + Integer.hashCode(this.version);
        result = (result * 31) + (this.linkedDocId == null ? 0 : this.linkedDocId.hashCode());
        result = (result * 31) + (this.channel == null ? 0 : this.channel.hashCode());
        // Int overflow wraps around in these steps, which does no harm to a hash; what matters is
        // that it covers the same 29 fields as equals.
        return result;
    }

    /**
     * Lists every field, content, rawContent and the payer account included, in the
     * NAME(field=value, ...) form of Kotlin data classes.
     */
    @Override
    public String toString() {
        return "DocModel" + "(status=" + this.status
                + ", id=" + this.id
                + ", payerAccount=" + this.payerAccount
                + ", docType=" + this.docType
                + ", content=" + this.content
                + ", rawContent=" + this.rawContent
                + ", marked=" + this.marked
                + ", statusDesc=" + this.statusDesc
                + ", isRead=" + this.isRead
                + ", signers=" + this.signers
                + ", attachments=" + this.attachments
                + ", clientComment=" + this.clientComment
                + ", description=" + this.description
                + ", secondRowValue=" + this.secondRowValue
                + ", extraRowValue=" + this.extraRowValue
                + ", requiredSignsCount=" + this.requiredSignsCount
                + ", signsCount=" + this.signsCount
                + ", createDate=" + this.createDate
                + ", modifyDate=" + this.modifyDate
                + ", author=" + this.author
                + ", bankComment=" + this.bankComment
                + ", purpose=" + this.purpose
                + ", isTemplate=" + this.isTemplate
                + ", isEditable=" + this.isEditable
                + ", isSignable=" + this.isSignable
                + ", isExtraRowVisible=" + this.isExtraRowVisible
                + ", version=" + this.version
                + ", linkedDocId=" + this.linkedDocId
                + ", channel=" + this.channel + ")";
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /** Writes the fields in declaration order; Creator reads them back in the same order. */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: Creator reads by position, so moving, adding or dropping
        // a write without the matching read shifts every later field.
        Intrinsics.checkNotNullParameter(dest, "dest");
        // writeValue puts a type tag before each object, which lets readValue rebuild status,
        // payerAccount, the maps and the lists with their items; writeString covers the plain
        // strings, and both accept null.
        dest.writeValue(this.status);
        dest.writeString(this.id);
        dest.writeValue(this.payerAccount);
        dest.writeString(this.docType);
        dest.writeValue(this.content);
        dest.writeValue(this.rawContent);
        dest.writeInt(this.marked);
        dest.writeString(this.statusDesc);
        // Booleans are written as int 1 or 0, and Creator turns them back with != 0.
        dest.writeInt(this.isRead ? 1 : 0);
        dest.writeValue(this.signers);
        dest.writeValue(this.attachments);
        dest.writeString(this.clientComment);
        dest.writeString(this.description);
        dest.writeString(this.secondRowValue);
        dest.writeString(this.extraRowValue);
        dest.writeInt(this.requiredSignsCount);
        dest.writeInt(this.signsCount);
        dest.writeString(this.createDate);
        dest.writeString(this.modifyDate);
        dest.writeString(this.author);
        dest.writeString(this.bankComment);
        dest.writeString(this.purpose);
        dest.writeInt(this.isTemplate ? 1 : 0);
        dest.writeInt(this.isEditable ? 1 : 0);
        dest.writeInt(this.isSignable ? 1 : 0);
        dest.writeInt(this.isExtraRowVisible ? 1 : 0);
        dest.writeInt(this.version);
        dest.writeString(this.linkedDocId);
        dest.writeString(this.channel);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them.
     */
    public static final class Creator implements Parcelable.Creator<DocModel> {
        @Override
        public final DocModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each readValue gets DocModel's class loader so that app classes inside the parcel
            // can be found; the generic casts check only the raw Map or List type, and a null id
            // or docType read back is rejected by the constructor.
            return new DocModel((DocStatus) parcel.readValue(DocModel.class.getClassLoader()),
                    parcel.readString(),
                    (ClientInfo.ClientAccountGroup.ClientAccount) parcel.readValue(DocModel.class.getClassLoader()),
                    parcel.readString(),
                    (Map<String, String>) parcel.readValue(DocModel.class.getClassLoader()),
                    (Map<String, Object>) parcel.readValue(DocModel.class.getClassLoader()),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    (List<StatusMessage>) parcel.readValue(DocModel.class.getClassLoader()),
                    (List<Attachment>) parcel.readValue(DocModel.class.getClassLoader()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString());
        }

        /**
         * Lets Parcel build typed DocModel arrays; every slot starts as null.
         */
        @Override
        public final DocModel[] newArray(int size) {
            return new DocModel[size];
        }
    }

    /**
     * A file attached to the document: server id, name, MIME type, size in bytes, how it is shown,
     * the local Uri of a file not yet uploaded (null once on the server) and its description.
     */
    public static final class Attachment implements Parcelable {
        /**
         * Looked up by name, like DocModel.CREATOR, when an Attachment is read back on its own or
         * as an item of the attachments list.
         */
        public static final Parcelable.Creator<Attachment> CREATOR = new Creator();

        /**
         * A primitive long, so it is never null; getId and getPublicId return the same value.
         */
        private final long attachmentId;
        private final String name;
        private final String mimeType;
        private final long size;
        private final AttachmentViewType viewType;
        private final Uri uri;
        private final String description;

        /**
         * Only name is checked for null; mimeType, viewType, uri and description may be null.
         */
        public Attachment(long attachmentId, String name, String mimeType, long size, AttachmentViewType viewType, Uri uri, String description) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.attachmentId = attachmentId;
            this.name = name;
            this.mimeType = mimeType;
            this.size = size;
            this.viewType = viewType;
            this.uri = uri;
            this.description = description;
        }

        public final long getAttachmentId() {
            return this.attachmentId;
        }

        /**
         * Alias of getAttachmentId, as is getPublicId.
         */
        public final long getId() {
            return this.attachmentId;
        }

        public final long getPublicId() {
            return this.attachmentId;
        }

        public final String getName() {
            return this.name;
        }

        public final String getMimeType() {
            return this.mimeType;
        }

        /** The content type (= getMimeType), as the form's attachment models take it. */
        public final String getType() {
            return this.mimeType;
        }

        /**
         * Alias of getMimeType, like getType.
         */
        public final String getContentType() {
            return this.mimeType;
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

        public final String getDescription() {
            return this.description;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Attachment)) {
                return false;
            }
            Attachment that = (Attachment) other;
            // Compares all seven fields; uri goes through Uri.equals via Intrinsics.areEqual, and
            // a null matches only a null.
            return this.attachmentId == that.attachmentId
                    && Intrinsics.areEqual(this.name, that.name)
                    && Intrinsics.areEqual(this.mimeType, that.mimeType)
                    && this.size == that.size
                    && Intrinsics.areEqual(this.viewType, that.viewType)
                    && Intrinsics.areEqual(this.uri, that.uri)
                    && Intrinsics.areEqual(this.description, that.description);
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the high 32 bits into the low ones, so attachmentId 5 gives 5;
            // each later field is then added after result*31.
            int result = Long.hashCode(this.attachmentId);
            result = (result * 31) + this.name.hashCode();
            result = (result * 31) + (this.mimeType == null ? 0 : this.mimeType.hashCode());
            result = (result * 31) + Long.hashCode(this.size);
            result = (result * 31) + (this.viewType == null ? 0 : this.viewType.hashCode());
            result = (result * 31) + (this.uri == null ? 0 : this.uri.hashCode());
            result = (result * 31) + (this.description == null ? 0 : this.description.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "Attachment" + "(attachmentId=" + this.attachmentId
                    + ", name=" + this.name
                    + ", mimeType=" + this.mimeType
                    + ", size=" + this.size
                    + ", viewType=" + this.viewType
                    + ", uri=" + this.uri
                    + ", description=" + this.description + ")";
        }

        /**
         * Same meaning as in DocModel: no file descriptors.
         */
        @Override
        public final int describeContents() {
            return 0;
        }

        /** Writes the fields in declaration order; Creator reads them back in the same order. */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Wire order read back by Creator below: long, string, string, long, value, value,
            // string.
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeLong(this.attachmentId);
            dest.writeString(this.name);
            dest.writeString(this.mimeType);
            dest.writeLong(this.size);
            // viewType and uri go through writeValue, so a null for either is written and read
            // back as null.
            dest.writeValue(this.viewType);
            dest.writeValue(this.uri);
            dest.writeString(this.description);
        }

        public static final class Creator implements Parcelable.Creator<Attachment> {
            @Override
            public final Attachment createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads in the order written; a null name read back is rejected by the
                // constructor's check.
                return new Attachment(parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readLong(),
                        (AttachmentViewType) parcel.readValue(Attachment.class.getClassLoader()),
                        (Uri) parcel.readValue(Attachment.class.getClassLoader()),
                        parcel.readString());
            }

            /**
             * Lets Parcel build typed Attachment arrays.
             */
            @Override
            public final Attachment[] newArray(int size) {
                return new Attachment[size];
            }
        }
    }
}
