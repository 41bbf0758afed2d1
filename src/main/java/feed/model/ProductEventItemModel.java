/*
 * Immutable list-row model for one product event. It carries the event's identifiers, document
 * type and status, amount and money fields, counterparty details, and the permission flags that
 * decide which document actions a row offers. The primary constructor rejects null for every field
 * except description, status and statusDesc. The mask constructor and copy$default fill or keep
 * arguments by bit flags, one bit per parameter in declaration order. The event id is the identity
 * for list diffing, content() joins a subset of fields into a change token, and equals and
 * hashCode cover all twenty fields.
 */
package feed.model;

import app.util.ConstantsLookup;

import app.document.DocStatus;

import app.settings2.EventType;

import java.math.BigDecimal;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import items.ListItem;
import app.diff.DiffableItem;

/**
 * Implements both ListItem and DiffableItem, so it can sit in lists and be compared by id() and
 * content().
 */
public final class ProductEventItemModel implements ListItem, DiffableItem {

    /**
     * Stored from the constructor parameter named id and returned by both id() and getId().
     */
    private final String eventId;
    private final String docType;
    /**
     * Defaults to EventType.Other and, together with docType, decides what getType() returns.
     */
    private final EventType eventType;
    private final String accountId;
    private final String clientAccount;
    private final String clientBankBic;
    /**
     * Defaults to the time of construction when its mask bit is set, so two default-built events
     * differ in equals and hashCode unless they are created in the same millisecond.
     */
    private final Date date;
    private final String title;
    /**
     * description, status and statusDesc are the only fields the primary constructor lets be null;
     * hashCode maps a null in them to 0, and content() and toString print it as "null".
     */
    private final String description;
    private final BigDecimal amount;
    private final String currency;
    private final String amountSign;
    private final DocStatus status;
    private final String statusDesc;
    /**
     * canCreateDocument is returned by four getters, canDeleteDocument by three and
     * canPrintDocument by two, so each group of getters always agrees.
     */
    private final boolean canCreateDocument;
    private final boolean canDeleteDocument;
    private final boolean canPrintDocument;
    private final boolean incoming;
    private final String merchantName;
    private final String operationType;

    /**
     * Builds an all-default event: 0x000fffff sets the low twenty bits, one per parameter. Every
     * null or false passed here is therefore replaced by the mask constructor's default: docType
     * "unknown", EventType.Other, amount zero, DocStatus.Empty, false flags, and the current time
     * as date.
     */
    public ProductEventItemModel() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, null, 0x000fffff, null);
    }

    /**
     * Stores each argument as given after the null checks; passing null for any parameter except
     * description, status or statusDesc throws before any field is set.
     */
    public ProductEventItemModel(String id, String docType, EventType eventType, String accountId, String clientAccount, String clientBankBic, Date date, String title, String description, BigDecimal amount, String currency, String amountSign, DocStatus status, String statusDesc, boolean canCreateDocument, boolean canDeleteDocument, boolean canPrintDocument, boolean incoming, String merchantName, String operationType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(clientAccount, "clientAccount");
        Intrinsics.checkNotNullParameter(clientBankBic, "clientBankBic");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(amountSign, "amountSign");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(operationType, "operationType");
        this.eventId = id;
        this.docType = docType;
        this.eventType = eventType;
        this.accountId = accountId;
        this.clientAccount = clientAccount;
        this.clientBankBic = clientBankBic;
        this.date = date;
        this.title = title;
        this.description = description;
        this.amount = amount;
        this.currency = currency;
        this.amountSign = amountSign;
        this.status = status;
        this.statusDesc = statusDesc;
        this.canCreateDocument = canCreateDocument;
        this.canDeleteDocument = canDeleteDocument;
        this.canPrintDocument = canPrintDocument;
        this.incoming = incoming;
        this.merchantName = merchantName;
        this.operationType = operationType;
    }

    /**
     * Bit k of mask (value 1 << k) replaces the parameter at position k, counting from zero, with
     * a default, and the marker is ignored. For instance, mask 64 | 512 keeps everything passed
     * except date, which becomes new Date() at this moment, and amount, which becomes
     * BigDecimal.ZERO.
     */
    public ProductEventItemModel(String id, String docType, EventType eventType, String accountId, String clientAccount, String clientBankBic, Date date, String title, String description, BigDecimal amount, String currency, String amountSign, DocStatus status, String statusDesc, boolean canCreateDocument, boolean canDeleteDocument, boolean canPrintDocument, boolean incoming, String merchantName, String operationType, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? ConstantsLookup.empty(StringCompanionObject.INSTANCE) : id,
                (mask & 2) != 0 ? "unknown" : docType,
                (mask & 4) != 0 ? EventType.Other.INSTANCE : eventType,
                (mask & 8) != 0 ? ConstantsLookup.empty(StringCompanionObject.INSTANCE) : accountId,
                (mask & 16) != 0 ? ConstantsLookup.empty(StringCompanionObject.INSTANCE) : clientAccount,
                (mask & 32) != 0 ? ConstantsLookup.empty(StringCompanionObject.INSTANCE) : clientBankBic,
                (mask & 64) != 0 ? new Date() : date,
                (mask & 128) != 0 ? ConstantsLookup.empty(StringCompanionObject.INSTANCE) : title,
                (mask & 256) != 0 ? ConstantsLookup.empty(StringCompanionObject.INSTANCE) : description,
                (mask & 512) != 0 ? BigDecimal.ZERO : amount,
                (mask & 1024) != 0 ? ConstantsLookup.empty(StringCompanionObject.INSTANCE) : currency,
                (mask & 2048) != 0 ? ConstantsLookup.empty(StringCompanionObject.INSTANCE) : amountSign,
                (mask & 4096) != 0 ? DocStatus.Empty.INSTANCE : status,
                (mask & 8192) != 0 ? ConstantsLookup.empty(StringCompanionObject.INSTANCE) : statusDesc,
                (mask & 16384) != 0 ? false : canCreateDocument,
                (mask & 32768) != 0 ? false : canDeleteDocument,
                (mask & 65536) != 0 ? false : canPrintDocument,
                (mask & 131072) != 0 ? false : incoming,
                (mask & 262144) != 0 ? ConstantsLookup.empty(StringCompanionObject.INSTANCE) : merchantName,
                (mask & 524288) != 0 ? ConstantsLookup.empty(StringCompanionObject.INSTANCE) : operationType);
    }

    /**
     * Bits here work the other way from the mask constructor: a set bit keeps the value from model
     * instead of the argument. To change only the title, pass the new title with mask 0x000fffff &
     * ~128, which is 0x000fff7f; copy then applies its usual null checks.
     */
    public static ProductEventItemModel copy$default(ProductEventItemModel model, String id, String docType, EventType eventType, String accountId, String clientAccount, String clientBankBic, Date date, String title, String description, BigDecimal amount, String currency, String amountSign, DocStatus status, String statusDesc, boolean canCreateDocument, boolean canDeleteDocument, boolean canPrintDocument, boolean incoming, String merchantName, String operationType, int mask, Object marker) {
        return model.copy((mask & 1) != 0 ? model.eventId : id,
                (mask & 2) != 0 ? model.docType : docType,
                (mask & 4) != 0 ? model.eventType : eventType,
                (mask & 8) != 0 ? model.accountId : accountId,
                (mask & 16) != 0 ? model.clientAccount : clientAccount,
                (mask & 32) != 0 ? model.clientBankBic : clientBankBic,
                (mask & 64) != 0 ? model.date : date,
                (mask & 128) != 0 ? model.title : title,
                (mask & 256) != 0 ? model.description : description,
                (mask & 512) != 0 ? model.amount : amount,
                (mask & 1024) != 0 ? model.currency : currency,
                (mask & 2048) != 0 ? model.amountSign : amountSign,
                (mask & 4096) != 0 ? model.status : status,
                (mask & 8192) != 0 ? model.statusDesc : statusDesc,
                (mask & 16384) != 0 ? model.canCreateDocument : canCreateDocument,
                (mask & 32768) != 0 ? model.canDeleteDocument : canDeleteDocument,
                (mask & 65536) != 0 ? model.canPrintDocument : canPrintDocument,
                (mask & 131072) != 0 ? model.incoming : incoming,
                (mask & 262144) != 0 ? model.merchantName : merchantName,
                (mask & 524288) != 0 ? model.operationType : operationType);
    }

    /**
     * Rows are matched across list updates by event id alone.
     */
    @Override
    public String id() {
        return eventId;
    }

    /**
     * Joins only a subset of fields: clientAccount, clientBankBic, canDeleteDocument,
     * canPrintDocument, merchantName and operationType are left out, so a change in those alone
     * keeps the same content string.
     */
    @Override
    public String content() {
        return eventId + docType + eventType + accountId + date +
                title + description + amount + currency + amountSign +
                status + statusDesc + canCreateDocument + incoming;
    }

    /**
     * Returns a new instance and leaves this one unchanged; all arguments are required, and
     * copy$default is the way to replace only some fields.
     */
    public final ProductEventItemModel copy(String id, String docType, EventType eventType, String accountId, String clientAccount, String clientBankBic, Date date, String title, String description, BigDecimal amount, String currency, String amountSign, DocStatus status, String statusDesc, boolean canCreateDocument, boolean canDeleteDocument, boolean canPrintDocument, boolean incoming, String merchantName, String operationType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(clientAccount, "clientAccount");
        Intrinsics.checkNotNullParameter(clientBankBic, "clientBankBic");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(amountSign, "amountSign");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(operationType, "operationType");
        return new ProductEventItemModel(id, docType, eventType, accountId, clientAccount, clientBankBic, date, title, description, amount, currency, amountSign, status, statusDesc, canCreateDocument, canDeleteDocument, canPrintDocument, incoming, merchantName, operationType);
    }

    public final String getAccountId() {
        return accountId;
    }

    public final BigDecimal getAmount() {
        return amount;
    }

    public final String getAmountSign() {
        return amountSign;
    }

    /**
     * Same value as id(), under a getter name.
     */
    public final String getId() {
        return eventId;
    }

    public final boolean isCanCreateDocument() {
        return canCreateDocument;
    }

    public final boolean isCanDeleteDocument() {
        return canDeleteDocument;
    }

    public final boolean isCanPrintDocument() {
        return canPrintDocument;
    }

    // The same flags under the names the row delegates read (Kotlin properties canCreateDocument,
    // canDeleteDocument) and the swipe menu's actions: a copy creates a new document from this one.
    public final boolean getCanCreateDocument() {
        return canCreateDocument;
    }

    public final boolean getCanDeleteDocument() {
        return canDeleteDocument;
    }

    /**
     * Returns canCreateDocument rather than a separate flag, so copying is offered exactly when
     * document creation is.
     */
    public final boolean getCanCopy() {
        return canCreateDocument;
    }

    /**
     * Returns canDeleteDocument, the same flag as isCanDeleteDocument and getCanDeleteDocument.
     */
    public final boolean getCanDelete() {
        return canDeleteDocument;
    }

    /** The kind of document the event stands for (from its document type code and event type). */
    public final documenttype.DocumentType getType() {
        // Resolves the kind through DocumentType.Companion.of from both docType and eventType, so
        // changing either one can change the result.
        return documenttype.DocumentType.Companion.of(docType, eventType);
    }

    /** Whether the document may be opened for editing: saving documents of its type is allowed. */
    public final boolean isEditable() {
        // Returns canCreateDocument, the same flag as getCanCopy, so editability and copying
        // cannot differ for one event.
        return canCreateDocument;
    }

    /** The constructor component code of a constructor document ("constr_abc" gives "abc"). */
    public final String getComponentCode() {
        return documentstatus.ConstructorCodes.INSTANCE.fromDocumentType(docType == null ? "" : docType);
    }

    /**
     * Returns canPrintDocument, the same flag as isCanPrintDocument.
     */
    public final boolean getCanPrint() {
        return canPrintDocument;
    }

    /**
     * Compares all twenty fields, not just those in content(), so two events can be unequal yet
     * produce the same content string. amount uses BigDecimal.equals, which treats 5.0 and 5.00 as
     * different.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductEventItemModel)) {
            return false;
        }
        ProductEventItemModel model = (ProductEventItemModel) other;
        if (!Intrinsics.areEqual(eventId, model.eventId)) {
            return false;
        }
        if (!Intrinsics.areEqual(docType, model.docType)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventType, model.eventType)) {
            return false;
        }
        if (!Intrinsics.areEqual(accountId, model.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(clientAccount, model.clientAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(clientBankBic, model.clientBankBic)) {
            return false;
        }
        if (!Intrinsics.areEqual(date, model.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, model.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, model.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(amount, model.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(currency, model.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(amountSign, model.amountSign)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, model.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(statusDesc, model.statusDesc)) {
            return false;
        }
        if (canCreateDocument != model.canCreateDocument) {
            return false;
        }
        if (canDeleteDocument != model.canDeleteDocument) {
            return false;
        }
        if (canPrintDocument != model.canPrintDocument) {
            return false;
        }
        if (incoming != model.incoming) {
            return false;
        }
        if (!Intrinsics.areEqual(merchantName, model.merchantName)) {
            return false;
        }
        if (!Intrinsics.areEqual(operationType, model.operationType)) {
            return false;
        }
        return true;
    }

    public final String getDescription() {
        return description;
    }

    public final String getDocType() {
        return docType;
    }

    public final EventType getEventType() {
        return eventType;
    }

    public final boolean isIncoming() {
        return incoming;
    }

    /**
     * May return null, because the primary constructor does not check status.
     */
    public final DocStatus getStatus() {
        return status;
    }

    public final String getTitle() {
        return title;
    }

    public final String getCurrency() {
        return currency;
    }

    public final Date getDate() {
        return date;
    }

    /**
     * Uses a 31-multiplier fold over all twenty fields in the order equals checks them. Only
     * description, status and statusDesc need a null guard, because the constructors reject null
     * in the others. Each boolean adds Boolean.hashCode, which is 1231 for true and 1237 for
     * false.
     */
    public int hashCode() {
        int result = eventId.hashCode();
        result = result * 31 + docType.hashCode();
        result = result * 31 + eventType.hashCode();
        result = result * 31 + accountId.hashCode();
        result = result * 31 + clientAccount.hashCode();
        result = result * 31 + clientBankBic.hashCode();
        result = result * 31 + date.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + amount.hashCode();
        result = result * 31 + currency.hashCode();
        result = result * 31 + amountSign.hashCode();
        result = result * 31 + (status == null ? 0 : status.hashCode());
        result = result * 31 + (statusDesc == null ? 0 : statusDesc.hashCode());
        result = result * 31 + Boolean.hashCode(canCreateDocument);
        result = result * 31 + Boolean.hashCode(canDeleteDocument);
        result = result * 31 + Boolean.hashCode(canPrintDocument);
        result = result * 31 + Boolean.hashCode(incoming);
        result = result * 31 + merchantName.hashCode();
        result = result * 31 + operationType.hashCode();
        return result;
    }

    /**
     * Labels eventId as "id", matching the constructor parameter name rather than the field name.
     */
    public String toString() {
        return "ProductEventItemModel(id=" + eventId + ", docType=" + docType + ", eventType=" + eventType +
                ", accountId=" + accountId + ", clientAccount=" + clientAccount + ", clientBankBic=" + clientBankBic +
                ", date=" + date + ", title=" + title + ", description=" + description + ", amount=" + amount +
                ", currency=" + currency + ", amountSign=" + amountSign + ", status=" + status +
                ", statusDesc=" + statusDesc + ", canCreateDocument=" + canCreateDocument +
                ", canDeleteDocument=" + canDeleteDocument + ", canPrintDocument=" + canPrintDocument +
                ", incoming=" + incoming + ", merchantName=" + merchantName + ", operationType=" + operationType + ")";
    }

}
