/*
 * Holds one letter for display, with nearly every field fixed at construction; only sender and
 * recipient can be replaced later, through their setters. Many getters are second names that read
 * the same field, so each pair always agrees. copy and the two $default statics give Kotlin-style
 * copying, in which a bit mask picks which fields come from the old instance. Every copy passes
 * back through the constructor's null checks. Equality, hash and text cover all eighteen fields,
 * and the nested Attachment carries each file the letter lists.
 */
package letter.model;

import android.net.Uri;

import app.document.DocStatus;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import status.StatusMessage;

/**
 * A letter as its screens show it: the document's id and status, sender, recipient, mailbox (the
 * bank branch it goes to), client account, subject and body, flags, date, signers with the signing
 * counts, and attachments. Getters are also available under the names the screens use (letterId,
 * senderName, branchId, accountId, text, favorite, statusMessages, totalSignCount, signCount).
 */
public final class LetterScreenModel {
    private final String id;
    private final DocStatus status;
    /**
     * Not final: setSender replaces it, which also changes equals and hashCode, so changing it
     * while the instance is a key in a hash-based set or map would leave the entry under its old
     * hash.
     */
    private String sender;
    /**
     * Also mutable, through setRecipient; getBankCode reads this same field, so setting it changes
     * that result too.
     */
    private String recipient;
    private final String mailboxId;
    /**
     * Never null but may be empty; LetterAuxPresenter shows the account rows only when it is
     * non-empty.
     */
    private final String accountNumber;
    private final String subject;
    private final String body;
    /**
     * Stored apart from attachments and never derived from the list's size. LetterAuxPresenter
     * checks this count, not the list, before showing attachments, so a count of 0 hides even a
     * non-empty list.
     */
    private final int attachmentCount;
    private final boolean important;
    private final boolean marked;
    private final boolean unread;
    /**
     * The only object field the constructor leaves unchecked, so it may be null. The Date is kept
     * as passed, not copied, so changes made to it elsewhere show here.
     */
    private final Date date;
    /**
     * Kept as passed, as attachments is; the getters return this same list object.
     */
    private final List<StatusMessage> signers;
    /**
     * These two counts are independent of signers and of each other. The constructor checks no
     * range, so any int, negative included, is kept.
     */
    private final int requiredSignsCount;
    private final int signsCount;
    private final List<Attachment> attachments;
    private final String format;

    /**
     * A null for any String, status or list argument fails before any field is set; the ints and
     * booleans need no check.
     */
    public LetterScreenModel(String id, DocStatus status, String sender, String recipient, String mailboxId, String accountNumber, String subject, String body, int attachmentCount, boolean important, boolean marked, boolean unread, Date date, List<StatusMessage> signers, int requiredSignsCount, int signsCount, List<Attachment> attachments, String format) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        Intrinsics.checkNotNullParameter(mailboxId, "mailboxId");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(signers, "signers");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(format, "format");
        this.id = id;
        this.status = status;
        this.sender = sender;
        this.recipient = recipient;
        this.mailboxId = mailboxId;
        this.accountNumber = accountNumber;
        this.subject = subject;
        this.body = body;
        this.attachmentCount = attachmentCount;
        this.important = important;
        this.marked = marked;
        this.unread = unread;
        this.date = date;
        this.signers = signers;
        this.requiredSignsCount = requiredSignsCount;
        this.signsCount = signsCount;
        this.attachments = attachments;
        this.format = format;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * getLetterId, getSenderName, getBranchId, getAccountId, getText, isFavorite,
     * getStatusMessages, getTotalSignCount and getSignCount each return the same field as their
     * twin, so the two names can never disagree.
     */
    public final String getLetterId() {
        return this.id;
    }

    public final DocStatus getStatus() {
        return this.status;
    }

    public final String getSender() {
        return this.sender;
    }

    public final String getSenderName() {
        return this.sender;
    }

    /** The sender line as shown (the repository adds the bank and mailbox names). */
    public final void setSender(String sender) {
        // "<set-?>" is the name Kotlin gives a property setter's parameter; null is refused here
        // as well.
        Intrinsics.checkNotNullParameter(sender, "<set-?>");
        this.sender = sender;
    }

    public final void setRecipient(String recipient) {
        Intrinsics.checkNotNullParameter(recipient, "<set-?>");
        this.recipient = recipient;
    }

    public final String getRecipient() {
        return this.recipient;
    }

    /**
     * The name the letter is addressed by (RECIPIENT): the chosen recipient's title when the
     * letter was written here; the letter form matches its recipients by it.
     */
    public final String getBankCode() {
        return this.recipient;
    }

    public final String getMailboxId() {
        return this.mailboxId;
    }

    public final String getBranchId() {
        return this.mailboxId;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getAccountId() {
        return this.accountNumber;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getText() {
        return this.body;
    }

    public final int getAttachmentCount() {
        return this.attachmentCount;
    }

    public final boolean isImportant() {
        return this.important;
    }

    public final boolean isMarked() {
        return this.marked;
    }

    public final boolean isFavorite() {
        return this.marked;
    }

    public final boolean isUnread() {
        return this.unread;
    }

    public final Date getDate() {
        return this.date;
    }

    public final List<StatusMessage> getSigners() {
        return this.signers;
    }

    public final List<StatusMessage> getStatusMessages() {
        return this.signers;
    }

    public final int getRequiredSignsCount() {
        return this.requiredSignsCount;
    }

    public final int getTotalSignCount() {
        return this.requiredSignsCount;
    }

    public final int getSignsCount() {
        return this.signsCount;
    }

    public final int getSignCount() {
        return this.signsCount;
    }

    /**
     * Not checked against attachmentCount. LetterAuxPresenter maps each entry to a
     * not-yet-downloaded attachment on the server, taking the extension from after the last dot in
     * the name.
     */
    public final List<Attachment> getAttachments() {
        return this.attachments;
    }

    public final String getFormat() {
        return this.format;
    }

    /**
     * Derived, not stored: an unread letter gives false.
     */
    public final boolean isRead() {
        return !this.unread;
    }

    /**
     * Builds a fresh instance from exactly these arguments, going through the constructor so its
     * null checks apply again. The lists and the Date are passed by reference, so the copy shares
     * them with whoever supplied them.
     */
    public final LetterScreenModel copy(String id, DocStatus status, String sender, String recipient, String mailboxId, String accountNumber, String subject, String body, int attachmentCount, boolean important, boolean marked, boolean unread, Date date, List<StatusMessage> signers, int requiredSignsCount, int signsCount, List<Attachment> attachments, String format) {
        return new LetterScreenModel(id, status, sender, recipient, mailboxId, accountNumber, subject, body, attachmentCount, important, marked, unread, date, signers, requiredSignsCount, signsCount, attachments, format);
    }

    /** Kotlin copy with defaults: each argument whose bit (1 << index) is set in mask is taken from model. */
    public static LetterScreenModel copy$default(LetterScreenModel model, String id, DocStatus status, String sender, String recipient, String mailboxId, String accountNumber, String subject, String body, int attachmentCount, boolean important, boolean marked, boolean unread, Date date, List<StatusMessage> signers, int requiredSignsCount, int signsCount, List<Attachment> attachments, String format, int mask, Object marker) {
        // Bit i stands for field i+1 in constructor order, from 1 for id up to 131072 for format.
        // For a set bit the argument is ignored, so it may be null or 0. To change only subject,
        // pass 262143 with bit 64 cleared, giving 262079; mask 12 takes sender and recipient from
        // model and everything else from the arguments. marker is never read.
        if ((mask & 1) != 0) {
            id = model.id;
        }
        if ((mask & 2) != 0) {
            status = model.status;
        }
        if ((mask & 4) != 0) {
            sender = model.sender;
        }
        if ((mask & 8) != 0) {
            recipient = model.recipient;
        }
        if ((mask & 16) != 0) {
            mailboxId = model.mailboxId;
        }
        if ((mask & 32) != 0) {
            accountNumber = model.accountNumber;
        }
        if ((mask & 64) != 0) {
            subject = model.subject;
        }
        if ((mask & 128) != 0) {
            body = model.body;
        }
        if ((mask & 256) != 0) {
            attachmentCount = model.attachmentCount;
        }
        if ((mask & 512) != 0) {
            important = model.important;
        }
        if ((mask & 1024) != 0) {
            marked = model.marked;
        }
        if ((mask & 2048) != 0) {
            unread = model.unread;
        }
        if ((mask & 4096) != 0) {
            date = model.date;
        }
        if ((mask & 8192) != 0) {
            signers = model.signers;
        }
        if ((mask & 16384) != 0) {
            requiredSignsCount = model.requiredSignsCount;
        }
        if ((mask & 32768) != 0) {
            signsCount = model.signsCount;
        }
        if ((mask & 65536) != 0) {
            attachments = model.attachments;
        }
        if ((mask & 131072) != 0) {
            format = model.format;
        }
        // Ends in copy, so a field whose bit is clear and whose argument is null trips the
        // constructor's null check.
        return model.copy(id, status, sender, recipient, mailboxId, accountNumber, subject, body, attachmentCount, important, marked, unread, date, signers, requiredSignsCount, signsCount, attachments, format);
    }

    /** The same as copy$default. */
    public static LetterScreenModel copyWithDefaults$default(LetterScreenModel model, String id, DocStatus status, String sender, String recipient, String mailboxId, String accountNumber, String subject, String body, int attachmentCount, boolean important, boolean marked, boolean unread, Date date, List<StatusMessage> signers, int requiredSignsCount, int signsCount, List<Attachment> attachments, String format, int mask, Object marker) {
        // Passes every argument through unchanged, mask and marker included.
        return copy$default(model, id, status, sender, recipient, mailboxId, accountNumber, subject, body, attachmentCount, important, marked, unread, date, signers, requiredSignsCount, signsCount, attachments, format, mask, marker);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LetterScreenModel)) {
            return false;
        }
        LetterScreenModel that = (LetterScreenModel) other;
        // All eighteen fields must match. The lists and the date are compared with their own
        // equals, so two letters holding equal but distinct signer lists are still equal.
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.status, that.status)
                && Intrinsics.areEqual(this.sender, that.sender)
                && Intrinsics.areEqual(this.recipient, that.recipient)
                && Intrinsics.areEqual(this.mailboxId, that.mailboxId)
                && Intrinsics.areEqual(this.accountNumber, that.accountNumber)
                && Intrinsics.areEqual(this.subject, that.subject)
                && Intrinsics.areEqual(this.body, that.body)
                && this.attachmentCount == that.attachmentCount
                && this.important == that.important
                && this.marked == that.marked
                && this.unread == that.unread
                && Intrinsics.areEqual(this.date, that.date)
                && Intrinsics.areEqual(this.signers, that.signers)
                && this.requiredSignsCount == that.requiredSignsCount
                && this.signsCount == that.signsCount
                && Intrinsics.areEqual(this.attachments, that.attachments)
                && Intrinsics.areEqual(this.format, that.format);
    }

    @Override
    public int hashCode() {
        // Starting at 0 makes the first step just id's hash. Boolean.hashCode gives 1231 for true
        // and 1237 for false, and six fields follow unread. So two letters that differ only in
        // unread differ in hash by 6·31^6, wrapped to int.
        int result = 0;
        result = (result * 31) + (this.id == null ? 0 : this.id.hashCode());
        result = (result * 31) + (this.status == null ? 0 : this.status.hashCode());
        result = (result * 31) + (this.sender == null ? 0 : this.sender.hashCode());
        result = (result * 31) + (this.recipient == null ? 0 : this.recipient.hashCode());
        result = (result * 31) + (this.mailboxId == null ? 0 : this.mailboxId.hashCode());
        result = (result * 31) + (this.accountNumber == null ? 0 : this.accountNumber.hashCode());
        result = (result * 31) + (this.subject == null ? 0 : this.subject.hashCode());
        result = (result * 31) + (this.body == null ? 0 : this.body.hashCode());
        result = (result * 31) + this.attachmentCount;
        result = (result * 31) + Boolean.hashCode(this.important);
        result = (result * 31) + Boolean.hashCode(this.marked);
        result = (result * 31) + Boolean.hashCode(this.unread);
        result = (result * 31) + (this.date == null ? 0 : this.date.hashCode());
        result = (result * 31) + (this.signers == null ? 0 : this.signers.hashCode());
        result = (result * 31) + this.requiredSignsCount;
        result = (result * 31) + this.signsCount;
        result = (result * 31) + (this.attachments == null ? 0 : this.attachments.hashCode());
        result = (result * 31) + (this.format == null ? 0 : this.format.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints subject and body in full, and a null date as "null".
        return "LetterScreenModel(id=" + this.id + ", status=" + this.status + ", sender=" + this.sender + ", recipient=" + this.recipient + ", mailboxId=" + this.mailboxId + ", accountNumber=" + this.accountNumber + ", subject=" + this.subject + ", body=" + this.body + ", attachmentCount=" + this.attachmentCount + ", important=" + this.important + ", marked=" + this.marked + ", unread=" + this.unread + ", date=" + this.date + ", signers=" + this.signers + ", requiredSignsCount=" + this.requiredSignsCount + ", signsCount=" + this.signsCount + ", attachments=" + this.attachments + ", format=" + this.format + ")";
    }

    /** An attachment of the letter: its id, file name, size in bytes, content type and, once the file is on the device, its Uri. */
    public static final class Attachment implements attachments.AttachmentSource {
        /**
         * The attachment's own id; LetterAuxPresenter passes it along with the letter's id when it
         * builds the attachment list.
         */
        private final long id;
        private final String name;
        private final long size;
        /**
         * May be null; LetterAuxPresenter then falls back to application/octet-stream.
         */
        private final String contentType;
        /**
         * May be null, and the mask constructor sets it to null.
         */
        private final Uri uri;

        /**
         * Only name is checked for null; id and size are taken as given, with no range check.
         */
        public Attachment(long id, String name, long size, String contentType, Uri uri) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.name = name;
            this.size = size;
            this.contentType = contentType;
            this.uri = uri;
        }

        /** Kotlin default-argument constructor: bit 16 of mask leaves uri null. */
        public Attachment(long id, String name, long size, String contentType, Uri uri, int mask, DefaultConstructorMarker marker) {
            // uri is the fifth parameter, so its bit is 16: mask 16 drops the given uri and mask 0
            // keeps it. marker is never read.
            this(id, name, size, contentType, (mask & 16) != 0 ? null : uri);
        }

        public final long getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final long getSize() {
            return this.size;
        }

        public final String getContentType() {
            return this.contentType;
        }

        public final Uri getUri() {
            return this.uri;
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
            // uri takes part, so the same attachment before and after its file reaches the device
            // (null versus set) compares unequal.
            return this.id == that.id && Intrinsics.areEqual(this.name, that.name) && this.size == that.size
                    && Intrinsics.areEqual(this.contentType, that.contentType) && Intrinsics.areEqual(this.uri, that.uri);
        }

        @Override
        public int hashCode() {
            // name is hashed without a null guard because the constructor refuses null; a null
            // contentType or uri adds 0.
            int result = Long.hashCode(this.id);
            result = (result * 31) + this.name.hashCode();
            result = (result * 31) + Long.hashCode(this.size);
            result = (result * 31) + (this.contentType == null ? 0 : this.contentType.hashCode());
            return (result * 31) + (this.uri == null ? 0 : this.uri.hashCode());
        }

        @Override
        public String toString() {
            return "Attachment(id=" + this.id + ", name=" + this.name + ", size=" + this.size + ", contentType=" + this.contentType + ", uri=" + this.uri + ")";
        }
    }
}
