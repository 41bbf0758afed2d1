/*
 * Holds one signature order for display. Every field is fixed when the order is built, except the
 * document status, which starts null and is only ever written on a newly made copy. withStatus and
 * withCryptoTypeName leave the receiver untouched: each builds a new order through the full
 * constructor, and copyStatus moves the current status onto that copy, so chaining the two keeps
 * both changes. Copies share the same messages list, field-value map and attachment list as the
 * order they came from.
 */
package app.es.order;

import app.attachment.EsAttachment;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import status.StatusMessage;

import app.document.DocStatus;

/**
 * An electronic signature order as the order screen shows it: its id and the document behind it
 * (documentId, signId), title, subtitle, error text and the bank's HTML message, the signer
 * (name, position, organization, e-mail, phone, IIN, address), the crypto type (id and the name
 * looked up for it), the page of the order wizard it is on (pageNumber of pagesCount), the
 * bank's status messages, the entered field values by field code, and the attached files.
 */
public final class EsOrder {
    private final String id;
    private final String documentId;
    private final String signId;
    private final String title;
    private final String subtitle;
    private final String errorText;
    private final String htmlMessage;
    private final String signerName;
    private final String signerPosition;
    private final String organization;
    private final String email;
    private final String phone;
    private final String iin;
    private final String address;
    private final String cryptoTypeId;
    /**
     * Besides status, this is the only value a copy can change, through withCryptoTypeName.
     */
    private final String cryptoTypeName;
    private final String pageNumber;
    private final int pagesCount;
    private final List<StatusMessage> messages;
    private final Map<String, String> fieldValues;
    private final List<Attachment> attachments;
    /**
     * Not final and not a constructor parameter, so a freshly built order has a null status. Only
     * withStatus and copyStatus assign it, and they do so on a new instance, never on the
     * receiver.
     */
    private DocStatus status;

    /**
     * The Intrinsics checks throw for any null reference argument before a field is set;
     * pagesCount is a primitive and is not checked. The messages list, the field map and the
     * attachment list are stored as the same instances the caller passed.
     */
    public EsOrder(String id, String documentId, String signId, String title, String subtitle, String errorText, String htmlMessage, String signerName, String signerPosition, String organization, String email, String phone, String iin, String address, String cryptoTypeId, String cryptoTypeName, String pageNumber, int pagesCount, List<StatusMessage> messages, Map<String, String> fieldValues, List<Attachment> attachments) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(signId, "signId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(errorText, "errorText");
        Intrinsics.checkNotNullParameter(htmlMessage, "htmlMessage");
        Intrinsics.checkNotNullParameter(signerName, "signerName");
        Intrinsics.checkNotNullParameter(signerPosition, "signerPosition");
        Intrinsics.checkNotNullParameter(organization, "organization");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(iin, "iin");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(cryptoTypeId, "cryptoTypeId");
        Intrinsics.checkNotNullParameter(cryptoTypeName, "cryptoTypeName");
        Intrinsics.checkNotNullParameter(pageNumber, "pageNumber");
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(fieldValues, "fieldValues");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.id = id;
        this.documentId = documentId;
        this.signId = signId;
        this.title = title;
        this.subtitle = subtitle;
        this.errorText = errorText;
        this.htmlMessage = htmlMessage;
        this.signerName = signerName;
        this.signerPosition = signerPosition;
        this.organization = organization;
        this.email = email;
        this.phone = phone;
        this.iin = iin;
        this.address = address;
        this.cryptoTypeId = cryptoTypeId;
        this.cryptoTypeName = cryptoTypeName;
        this.pageNumber = pageNumber;
        this.pagesCount = pagesCount;
        this.messages = messages;
        this.fieldValues = fieldValues;
        this.attachments = attachments;
    }

    public final String getId() {
        return this.id;
    }

    public final String getDocumentId() {
        return this.documentId;
    }

    public final String getSignId() {
        return this.signId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getErrorText() {
        return this.errorText;
    }

    public final String getHtmlMessage() {
        return this.htmlMessage;
    }

    public final String getSignerName() {
        return this.signerName;
    }

    public final String getSignerPosition() {
        return this.signerPosition;
    }

    public final String getOrganization() {
        return this.organization;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getIin() {
        return this.iin;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getCryptoTypeId() {
        return this.cryptoTypeId;
    }

    public final String getCryptoTypeName() {
        return this.cryptoTypeName;
    }

    public final String getPageNumber() {
        return this.pageNumber;
    }

    public final int getPagesCount() {
        return this.pagesCount;
    }

    public final List<StatusMessage> getMessages() {
        return this.messages;
    }

    /**
     * Returns the held map instance itself, which every copy made by the with methods shares. A
     * change made through it shows in all of those orders.
     */
    public final Map<String, String> getFieldValues() {
        return this.fieldValues;
    }

    public final List<Attachment> getAttachments() {
        return this.attachments;
    }

    /** The order document's status (null when not known). */
    public final DocStatus getStatus() {
        return this.status;
    }

    /** The same order with the document's status set. */
    public final EsOrder withStatus(DocStatus status) {
        // Copies through withCryptoTypeName with the current name, so the copy matches this order
        // and already carries the old status, which the next line then overwrites.
        EsOrder order = withCryptoTypeName(this.cryptoTypeName);
        // Writes only the fresh copy's field, so this order keeps its previous status.
        order.status = status;
        return order;
    }

    /** The same order with the crypto type's name filled in. */
    public final EsOrder withCryptoTypeName(String cryptoTypeName) {
        // Only cryptoTypeName differs from this order. The constructor cannot take a status, so
        // copyStatus is needed; without it the copy's status would fall back to null.
        return copyStatus(new EsOrder(this.id, this.documentId, this.signId, this.title, this.subtitle, this.errorText, this.htmlMessage, this.signerName, this.signerPosition, this.organization, this.email, this.phone, this.iin, this.address, this.cryptoTypeId, cryptoTypeName, this.pageNumber, this.pagesCount, this.messages, this.fieldValues, this.attachments));
    }

    /**
     * Puts this order's status on order, null included, and returns order so a constructor call
     * can be wrapped directly.
     */
    private EsOrder copyStatus(EsOrder order) {
        order.status = this.status;
        return order;
    }

    @Override
    public String toString() {
        // Lists every constructor field but leaves out status, so two orders that differ only in
        // status print the same text.
        return "EsOrder(id=" + this.id + ", documentId=" + this.documentId + ", signId=" + this.signId + ", title=" + this.title + ", subtitle=" + this.subtitle + ", errorText=" + this.errorText + ", htmlMessage=" + this.htmlMessage + ", signerName=" + this.signerName + ", signerPosition=" + this.signerPosition + ", organization=" + this.organization + ", email=" + this.email + ", phone=" + this.phone + ", iin=" + this.iin + ", address=" + this.address + ", cryptoTypeId=" + this.cryptoTypeId + ", cryptoTypeName=" + this.cryptoTypeName + ", pageNumber=" + this.pageNumber + ", pagesCount=" + this.pagesCount + ", messages=" + this.messages + ", fieldValues=" + this.fieldValues + ", attachments=" + this.attachments + ")";
    }

    /** A file attached to the order. */
    public static final class Attachment extends EsAttachment {
        /**
         * Passes all four values to EsAttachment unchanged, giving the order its own nested
         * attachment type.
         */
        public Attachment(long id, String name, long size, String mimeType) {
            super(id, name, size, mimeType);
        }
    }
}
