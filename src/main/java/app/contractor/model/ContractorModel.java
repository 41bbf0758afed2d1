/*
 * Holds one row of the SBP contractors reference as a value for a list. The constructor replaces
 * every null string except qrId with "". As a result the getters never return null, and equals can
 * call equals on each field directly. The QR code id is the row's ListItem identity, and equality
 * covers all seven fields.
 */
package app.contractor.model;

import items.ListItem;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * A row of the SBP B2B contractors reference (SBP_B2B_CONTRACTORS_REF): the contractor's QR code
 * id, its legal name, the amount and payment purpose the code carries, the SBP member (bank) it is
 * at and that bank's name, and whether the user may act on it (hasRight).
 */
public final class ContractorModel implements ListItem {
    private final String qrId;
    private final String memberId;
    private final String bankName;
    private final String legalName;
    private final String amount;
    private final String paymentPurpose;
    private final boolean hasRight;

    public ContractorModel(String qrId, String memberId, String bankName, String legalName, String amount, String paymentPurpose, boolean hasRight) {
        // qrId alone must be non-null; ContractorMapper puts "" in its place when a row has no
        // qr_id.
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        this.qrId = qrId;
        // Turning null into "" here is what lets equals below compare the fields without null
        // checks.
        this.memberId = memberId == null ? "" : memberId;
        this.bankName = bankName == null ? "" : bankName;
        this.legalName = legalName == null ? "" : legalName;
        this.amount = amount == null ? "" : amount;
        this.paymentPurpose = paymentPurpose == null ? "" : paymentPurpose;
        this.hasRight = hasRight;
    }

    public final String getQrId() {
        return this.qrId;
    }

    public final String getMemberId() {
        return this.memberId;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getLegalName() {
        return this.legalName;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getPaymentPurpose() {
        return this.paymentPurpose;
    }

    public final boolean getHasRight() {
        return this.hasRight;
    }

    @Override
    public Object id() {
        // Two rows with the same QR code id have the same identity even if their other fields
        // differ.
        return this.qrId;
    }

    @Override
    public Object content() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContractorModel)) {
            return false;
        }
        ContractorModel that = (ContractorModel) other;
        // All seven fields take part, starting with the cheap boolean comparison.
        return this.hasRight == that.hasRight && this.qrId.equals(that.qrId) && this.memberId.equals(that.memberId)
                && this.bankName.equals(that.bankName) && this.legalName.equals(that.legalName)
                && this.amount.equals(that.amount) && this.paymentPurpose.equals(that.paymentPurpose);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields as equals, with hasRight boxed, so equal rows hash alike.
        return Objects.hash(this.qrId, this.memberId, this.bankName, this.legalName, this.amount, this.paymentPurpose, this.hasRight);
    }

    @Override
    public String toString() {
        return "ContractorModel(qrId=" + this.qrId + ", memberId=" + this.memberId + ", bankName=" + this.bankName + ", legalName="
                + this.legalName + ", amount=" + this.amount + ", paymentPurpose=" + this.paymentPurpose + ", hasRight=" + this.hasRight + ')';
    }
}
