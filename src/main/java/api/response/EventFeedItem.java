/*
 * Holds one feed event of fourteen values, mostly strings, as a value object; equals, hashCode and
 * toString each cover all of them. Amounts, dates and statuses are stored as strings with no
 * parsing in this class. Any formatting or arithmetic is left to the caller.
 */
package api.response;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET eventsFeed/list (BankApi.getEventsFeed).
 */
public final class EventFeedItem {
    /**
     * A boxed Long, unlike the primitive ids of the other response types here, so the account id
     * can be null.
     */
    private final Long accountId;
    /**
     * Amount, currency and sign are three separate strings; nothing here combines them or checks
     * that they belong together.
     */
    private final String amount;
    private final String amountCurrency;
    private final String amountSign;
    private final String date;
    private final String description;
    private final String docId;
    private final String docType;
    private final String eventType;
    private final boolean incoming;
    private final String status;
    /**
     * A primitive int kept beside the status and statusDesc strings; the class does not check that
     * the code and the texts agree.
     */
    private final int statusCode;
    private final String statusDesc;
    private final String title;

    /**
     * Fourteen positional parameters, mostly Strings; swapping two string arguments, such as docId
     * and docType, compiles without any error.
     */
    public EventFeedItem(Long accountId, String amount, String amountCurrency, String amountSign, String date, String description, String docId, String docType, String eventType, boolean incoming, String status, int statusCode, String statusDesc, String title) {
        this.accountId = accountId;
        this.amount = amount;
        this.amountCurrency = amountCurrency;
        this.amountSign = amountSign;
        this.date = date;
        this.description = description;
        this.docId = docId;
        this.docType = docType;
        this.eventType = eventType;
        this.incoming = incoming;
        this.status = status;
        this.statusCode = statusCode;
        this.statusDesc = statusDesc;
        this.title = title;
    }

    /**
     * Returns the boxed value; unboxing it to a long when it is null throws NullPointerException.
     */
    public final Long getAccountId() {
        return this.accountId;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getAmountCurrency() {
        return this.amountCurrency;
    }

    public final String getAmountSign() {
        return this.amountSign;
    }

    public final String getDate() {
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

    public final String getEventType() {
        return this.eventType;
    }

    /**
     * Named getIncoming rather than isIncoming; it returns the plain incoming flag.
     */
    public final boolean getIncoming() {
        return this.incoming;
    }

    public final String getStatus() {
        return this.status;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final String getStatusDesc() {
        return this.statusDesc;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventFeedItem)) {
            return false;
        }
        EventFeedItem that = (EventFeedItem) other;
        // accountId goes through areEqual, which calls Long.equals, so equal values match even
        // when they are different Long objects, and two nulls match.
        return Intrinsics.areEqual(this.accountId, that.accountId)
                && Intrinsics.areEqual(this.amount, that.amount)
                && Intrinsics.areEqual(this.amountCurrency, that.amountCurrency)
                && Intrinsics.areEqual(this.amountSign, that.amountSign)
                && Intrinsics.areEqual(this.date, that.date)
                && Intrinsics.areEqual(this.description, that.description)
                && Intrinsics.areEqual(this.docId, that.docId)
                && Intrinsics.areEqual(this.docType, that.docType)
                && Intrinsics.areEqual(this.eventType, that.eventType)
                && this.incoming == that.incoming
                && Intrinsics.areEqual(this.status, that.status)
                && this.statusCode == that.statusCode
                && Intrinsics.areEqual(this.statusDesc, that.statusDesc)
                && Intrinsics.areEqual(this.title, that.title);
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields as equals; a null accountId counts as 0.
        return Objects.hash(accountId, amount, amountCurrency, amountSign, date, description, docId, docType, eventType, incoming, status, statusCode, statusDesc, title);
    }

    @Override
    public String toString() {
        // Prints every field, and a null accountId appears as the text null.
        return "EventFeedItem(accountId=" + this.accountId + ", amount=" + this.amount + ", amountCurrency=" + this.amountCurrency + ", amountSign=" + this.amountSign + ", date=" + this.date + ", description=" + this.description + ", docId=" + this.docId + ", docType=" + this.docType + ", eventType=" + this.eventType + ", incoming=" + this.incoming + ", status=" + this.status + ", statusCode=" + this.statusCode + ", statusDesc=" + this.statusDesc + ", title=" + this.title + ')';
    }
}
