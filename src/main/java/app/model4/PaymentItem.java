/*
 * Holds one payment of the payments list as an immutable value whose eight fields are set once by
 * the constructor and read back through the getters. Null is refused for every field except
 * paymentDetails and status. equals and hashCode cover all eight fields, so two items match only
 * when each field matches.
 */
package app.model4;

import app.document.DocStatus;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import types.DocType;

/**
 * One payment document of the payments list (PaymentListMapper builds it from a document row):
 * id, recipient name, payment details, amount, document date, document type, status and the id
 * of the contractor whose account received it ("" when none matched).
 */
public final class PaymentItem {
    private final String docId;
    private final String rcptName;
    private final String paymentDetails;
    private final BigDecimal amount;
    private final Date date;
    private final DocType docType;
    private final DocStatus status;
    private final String contractorId;

    /**
     * Each Intrinsics.checkNotNullParameter call throws on a null argument before any field is
     * set, so a built item never has a null docId, rcptName, amount, date, docType or
     * contractorId.
     */
    public PaymentItem(String docId, String rcptName, String paymentDetails, BigDecimal amount, Date date, DocType docType, DocStatus status, String contractorId) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(rcptName, "rcptName");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(contractorId, "contractorId");
        this.docId = docId;
        this.rcptName = rcptName;
        this.paymentDetails = paymentDetails;
        this.amount = amount;
        this.date = date;
        this.docType = docType;
        this.status = status;
        this.contractorId = contractorId;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getRcptName() {
        return this.rcptName;
    }

    /** May be null. */
    public final String getPaymentDetails() {
        return this.paymentDetails;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final Date getDate() {
        return this.date;
    }

    public final DocType getDocType() {
        return this.docType;
    }

    /** May be null. */
    public final DocStatus getStatus() {
        return this.status;
    }

    public final String getContractorId() {
        return this.contractorId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentItem)) {
            return false;
        }
        PaymentItem that = (PaymentItem) other;
        // BigDecimal.equals also compares scale, so amounts of 10.0 and 10.00 make two otherwise
        // identical items unequal; paymentDetails and status go through Objects.equals because
        // they may be null.
        return this.docId.equals(that.docId) && this.rcptName.equals(that.rcptName)
                && Objects.equals(this.paymentDetails, that.paymentDetails) && this.amount.equals(that.amount)
                && Objects.equals(this.date, that.date) && this.docType == that.docType
                && Objects.equals(this.status, that.status) && this.contractorId.equals(that.contractorId);
    }

    @Override
    public int hashCode() {
        // Objects.hash treats a null paymentDetails or status as 0, and BigDecimal's hash also
        // depends on scale, so the hash agrees with equals for 10.0 versus 10.00.
        return Objects.hash(this.docId, this.rcptName, this.paymentDetails, this.amount, this.date, this.docType, this.status, this.contractorId);
    }

    @Override
    public String toString() {
        // A null paymentDetails or status prints as the word null, and the Date prints through its
        // own toString.
        return "PaymentItem(docId=" + this.docId + ", rcptName=" + this.rcptName + ", paymentDetails=" + this.paymentDetails + ", amount=" + this.amount + ", date=" + this.date + ", docType=" + this.docType + ", status=" + this.status + ", contractorId=" + this.contractorId + ')';
    }
}
