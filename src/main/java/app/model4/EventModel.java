/*
 * Holds one immutable event record: document id and type, event type, account, date, title and
 * description, an amount with its currency and sign text, an optional document status with its
 * description, and four flags. The two constructors, copy and copy$default all end in the main
 * constructor, so the same nine non-null checks guard every instance, while description, status
 * and statusDesc may be null. equals, hashCode and toString all cover the same sixteen fields in
 * declaration order, so two instances built from equal values compare equal and hash alike.
 */
package app.model4;

import java.math.BigDecimal;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.settings2.EventType;

import app.document.DocStatus;

public final class EventModel {
    private final String accountId;
    private final BigDecimal amount;
    private final String amountCurrency;
    /**
     * Kept as text apart from amount; nothing in this class applies the sign to the amount, so
     * code that formats the value must combine the two itself.
     */
    private final String amountSign;
    private final boolean canCreateDocument;
    private final boolean canDeleteDocument;
    private final boolean canPrintDocument;
    private final Date date;
    private final String description;
    private final String docId;
    private final String docType;
    private final EventType eventType;
    private final boolean incoming;
    /**
     * May be null; equals, hashCode and toString each handle the null case without dereferencing
     * it.
     */
    private final DocStatus status;
    private final String statusDesc;
    private final String title;

    /**
     * Throws from the Intrinsics check, naming the parameter, if any of the nine required
     * references is null; description, docStatus, statusDesc and the four flags are stored exactly
     * as passed.
     */
    public EventModel(String docId, String docType, EventType eventType, String accountId, Date date, String title, String description, BigDecimal amount, String amountCurrency, String amountSign, DocStatus docStatus, String statusDesc, boolean canCreateDocument, boolean canDeleteDocument, boolean canPrintDocument, boolean incoming) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(amountCurrency, "amountCurrency");
        Intrinsics.checkNotNullParameter(amountSign, "amountSign");
        this.docId = docId;
        this.docType = docType;
        this.eventType = eventType;
        this.accountId = accountId;
        this.date = date;
        this.title = title;
        this.description = description;
        this.amount = amount;
        this.amountCurrency = amountCurrency;
        this.amountSign = amountSign;
        this.status = docStatus;
        this.statusDesc = statusDesc;
        this.canCreateDocument = canCreateDocument;
        this.canDeleteDocument = canDeleteDocument;
        this.canPrintDocument = canPrintDocument;
        this.incoming = incoming;
    }

    // Bits set in the mask replace the matching flags with their default value false.
    public EventModel(String docId, String docType, EventType eventType, String accountId, Date date, String title, String description, BigDecimal amount, String amountCurrency, String amountSign, DocStatus docStatus, String statusDesc, boolean canCreateDocument, boolean canDeleteDocument, boolean canPrintDocument, boolean incoming, int i, DefaultConstructorMarker marker) {
        // For example a mask of 4096 | 16384 = 20480 forces canCreateDocument and canPrintDocument
        // to false and keeps the passed canDeleteDocument; no other bit is tested, so every other
        // argument, incoming included, is always used as passed.
        this(docId, docType, eventType, accountId, date, title, description, amount, amountCurrency, amountSign, docStatus, statusDesc, (i & 4096) != 0 ? false : canCreateDocument, (i & 8192) != 0 ? false : canDeleteDocument, (i & 16384) != 0 ? false : canPrintDocument, incoming);
    }

    // Bits set in the mask take the value from the given model instead of the argument.
    public static EventModel copy$default(EventModel eventModel, String docId, String docType, EventType eventType, String accountId, Date date, String title, String description, BigDecimal amount, String amountCurrency, String amountSign, DocStatus docStatus, String statusDesc, boolean canCreateDocument, boolean canDeleteDocument, boolean canPrintDocument, boolean incoming, int i, Object obj) {
        // Bit values 1, 2, 4 up to 32768 map to the parameters in declaration order from docId to
        // incoming; for example i = 128 | 1024 = 1152 keeps this model's amount and status and
        // takes every other value from the arguments, after which copy repeats the null checks.
        return eventModel.copy((i & 1) != 0 ? eventModel.docId : docId, (i & 2) != 0 ? eventModel.docType : docType, (i & 4) != 0 ? eventModel.eventType : eventType, (i & 8) != 0 ? eventModel.accountId : accountId, (i & 16) != 0 ? eventModel.date : date, (i & 32) != 0 ? eventModel.title : title, (i & 64) != 0 ? eventModel.description : description, (i & 128) != 0 ? eventModel.amount : amount, (i & 256) != 0 ? eventModel.amountCurrency : amountCurrency, (i & 512) != 0 ? eventModel.amountSign : amountSign, (i & 1024) != 0 ? eventModel.status : docStatus, (i & 2048) != 0 ? eventModel.statusDesc : statusDesc, (i & 4096) != 0 ? eventModel.canCreateDocument : canCreateDocument, (i & 8192) != 0 ? eventModel.canDeleteDocument : canDeleteDocument, (i & 16384) != 0 ? eventModel.canPrintDocument : canPrintDocument, (i & 32768) != 0 ? eventModel.incoming : incoming);
    }

    /**
     * Builds a new instance instead of changing this one, so the original stays valid; the checks
     * make the same nine parameters mandatory as the constructor does.
     */
    public final EventModel copy(String docId, String docType, EventType eventType, String accountId, Date date, String title, String description, BigDecimal amount, String amountCurrency, String amountSign, DocStatus docStatus, String statusDesc, boolean canCreateDocument, boolean canDeleteDocument, boolean canPrintDocument, boolean incoming) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(amountCurrency, "amountCurrency");
        Intrinsics.checkNotNullParameter(amountSign, "amountSign");
        return new EventModel(docId, docType, eventType, accountId, date, title, description, amount, amountCurrency, amountSign, docStatus, statusDesc, canCreateDocument, canDeleteDocument, canPrintDocument, incoming);
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getAmountCurrency() {
        return this.amountCurrency;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventModel)) {
            return false;
        }
        EventModel eventModel = (EventModel) obj;
        // Reference fields go through Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise calls equals, so the nullable fields compare without a null dereference;
        // BigDecimal.equals also compares scale, so amounts of 1.0 and 1.00 make two models
        // unequal.
        return Intrinsics.areEqual(this.docId, eventModel.docId) && Intrinsics.areEqual(this.docType, eventModel.docType) && Intrinsics.areEqual(this.eventType, eventModel.eventType) && Intrinsics.areEqual(this.accountId, eventModel.accountId) && Intrinsics.areEqual(this.date, eventModel.date) && Intrinsics.areEqual(this.title, eventModel.title) && Intrinsics.areEqual(this.description, eventModel.description) && Intrinsics.areEqual(this.amount, eventModel.amount) && Intrinsics.areEqual(this.amountCurrency, eventModel.amountCurrency) && Intrinsics.areEqual(this.amountSign, eventModel.amountSign) && Intrinsics.areEqual(this.status, eventModel.status) && Intrinsics.areEqual(this.statusDesc, eventModel.statusDesc) && this.canCreateDocument == eventModel.canCreateDocument && this.canDeleteDocument == eventModel.canDeleteDocument && this.canPrintDocument == eventModel.canPrintDocument && this.incoming == eventModel.incoming;
    }

    public final String getAmountSign() {
        return this.amountSign;
    }

    public final boolean getCanCreateDocument() {
        return this.canCreateDocument;
    }

    public final boolean getCanDeleteDocument() {
        return this.canDeleteDocument;
    }

    public final boolean getCanPrintDocument() {
        return this.canPrintDocument;
    }

    /**
     * Returns the stored Date object itself, so changing it through this reference also changes
     * this model's equals and hashCode results.
     */
    public final Date getDate() {
        return this.date;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getDocType() {
        return this.docType;
    }

    public final EventType getEventType() {
        return this.eventType;
    }

    public final boolean getIncoming() {
        return this.incoming;
    }

    public final DocStatus getStatus() {
        return this.status;
    }

    public final String getStatusDesc() {
        return this.statusDesc;
    }

    public final String getTitle() {
        return this.title;
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting with the six non-null
        // fields hashed directly; int overflow simply wraps. hashCode must never use a field that
        // equals ignores, or equal models could hash differently.
        int hash = ((((((((((this.docId.hashCode() * 31) + this.docType.hashCode()) * 31) + this.eventType.hashCode()) * 31) + this.accountId.hashCode()) * 31) + this.date.hashCode()) * 31) + this.title.hashCode()) * 31;
        String description = this.description;
        // description contributes 0 when null, which keeps the hash consistent with equals
        // treating two null descriptions as equal.
        int hashWithAmount = (((((((hash + (description == null ? 0 : description.hashCode())) * 31) + this.amount.hashCode()) * 31) + this.amountCurrency.hashCode()) * 31) + this.amountSign.hashCode()) * 31;
        DocStatus docStatus = this.status;
        int hashWithStatus = (hashWithAmount + (docStatus == null ? 0 : docStatus.hashCode())) * 31;
        String statusDesc = this.statusDesc;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so each of the four flags still
        // changes the result.
        return ((((((((hashWithStatus + (statusDesc != null ? statusDesc.hashCode() : 0)) * 31) + Boolean.hashCode(this.canCreateDocument)) * 31) + Boolean.hashCode(this.canDeleteDocument)) * 31) + Boolean.hashCode(this.canPrintDocument)) * 31) + Boolean.hashCode(this.incoming);
    }

    public String toString() {
        // Lists all sixteen fields in declaration order; a null description, status or statusDesc
        // prints as the text null.
        return "EventModel(docId=" + this.docId + ", docType=" + this.docType + ", eventType=" + this.eventType
                + ", accountId=" + this.accountId + ", date=" + this.date + ", title=" + this.title
                + ", description=" + this.description + ", amount=" + this.amount + ", amountCurrency="
                + this.amountCurrency + ", amountSign=" + this.amountSign + ", status=" + this.status
                + ", statusDesc=" + this.statusDesc + ", canCreateDocument=" + this.canCreateDocument
                + ", canDeleteDocument=" + this.canDeleteDocument + ", canPrintDocument=" + this.canPrintDocument
                + ", incoming=" + this.incoming + ")";
    }
}
