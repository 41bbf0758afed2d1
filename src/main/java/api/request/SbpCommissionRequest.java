/*
 * Holds nineteen nullable strings that describe one SBP B2B transfer: six payer fields, six
 * recipient fields, the two KPP values, then the merchant, QR id, operation type, currency and
 * amount. Nothing is checked or parsed at construction, and every value, amount included, is kept
 * as text. equals, hashCode and toString each walk the fields in the same declared order, so a new
 * field has to be added to the constructor and to all three methods at the matching position.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Body of POST sbpB2b/transferCommission: the SBP B2B transfer's payer, recipient, merchant, QR id,
 * operation type, currency and amount (B2bTransferPresenter builds it from the document).
 */
public final class SbpCommissionRequest {
    /**
     * The six payer fields and the six recipient fields below follow the same order: name, INN,
     * account, bank BIC, bank name and bank corr account.
     */
    private final String payerName;
    private final String payerInn;
    private final String payerAccount;
    private final String payerBankBic;
    private final String payerBankName;
    private final String payerBankCorrAccount;
    private final String recipientName;
    private final String recipientInn;
    private final String recipientAccount;
    private final String recipientBankBic;
    private final String recipientBankName;
    private final String recipientBankCorrAccount;
    /**
     * The two KPP values are declared after both parties' blocks rather than inside them, and the
     * constructor takes them in that position too.
     */
    private final String payerKpp;
    private final String recipientKpp;
    private final String merchantId;
    private final String qrId;
    private final String operationType;
    /**
     * Currency and amount are plain strings, so no format or scale is enforced here, and the
     * request carries whatever text the caller passes.
     */
    private final String currency;
    private final String amount;

    /**
     * The constructor takes nineteen positional parameters of one type, so the compiler cannot
     * catch two swapped arguments. Callers must pass them in exactly the declared order.
     */
    public SbpCommissionRequest(String payerName, String payerInn, String payerAccount, String payerBankBic, String payerBankName, String payerBankCorrAccount, String recipientName, String recipientInn, String recipientAccount, String recipientBankBic, String recipientBankName, String recipientBankCorrAccount, String payerKpp, String recipientKpp, String merchantId, String qrId, String operationType, String currency, String amount) {
        // Values are stored exactly as passed, empty strings included, with no trimming or
        // normalisation.
        this.payerName = payerName;
        this.payerInn = payerInn;
        this.payerAccount = payerAccount;
        this.payerBankBic = payerBankBic;
        this.payerBankName = payerBankName;
        this.payerBankCorrAccount = payerBankCorrAccount;
        this.recipientName = recipientName;
        this.recipientInn = recipientInn;
        this.recipientAccount = recipientAccount;
        this.recipientBankBic = recipientBankBic;
        this.recipientBankName = recipientBankName;
        this.recipientBankCorrAccount = recipientBankCorrAccount;
        this.payerKpp = payerKpp;
        this.recipientKpp = recipientKpp;
        this.merchantId = merchantId;
        this.qrId = qrId;
        this.operationType = operationType;
        this.currency = currency;
        this.amount = amount;
    }

    /**
     * The getters return the stored strings unchanged. There are no setters, so an instance never
     * changes after construction.
     */
    public final String getPayerName() {
        return this.payerName;
    }

    public final String getPayerInn() {
        return this.payerInn;
    }

    public final String getPayerAccount() {
        return this.payerAccount;
    }

    public final String getPayerBankBic() {
        return this.payerBankBic;
    }

    public final String getPayerBankName() {
        return this.payerBankName;
    }

    public final String getPayerBankCorrAccount() {
        return this.payerBankCorrAccount;
    }

    public final String getRecipientName() {
        return this.recipientName;
    }

    public final String getRecipientInn() {
        return this.recipientInn;
    }

    public final String getRecipientAccount() {
        return this.recipientAccount;
    }

    public final String getRecipientBankBic() {
        return this.recipientBankBic;
    }

    public final String getRecipientBankName() {
        return this.recipientBankName;
    }

    public final String getRecipientBankCorrAccount() {
        return this.recipientBankCorrAccount;
    }

    public final String getPayerKpp() {
        return this.payerKpp;
    }

    public final String getRecipientKpp() {
        return this.recipientKpp;
    }

    public final String getMerchantId() {
        return this.merchantId;
    }

    public final String getQrId() {
        return this.qrId;
    }

    public final String getOperationType() {
        return this.operationType;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getAmount() {
        return this.amount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SbpCommissionRequest)) {
            return false;
        }
        // The instanceof test above also returns false for a null argument.
        SbpCommissionRequest o = (SbpCommissionRequest) other;
        // Each field is compared with Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise uses String.equals. Because amount is compared as text, "10.0" and "10.00"
        // make different requests.
        return Intrinsics.areEqual(this.payerName, o.payerName)
            && Intrinsics.areEqual(this.payerInn, o.payerInn)
            && Intrinsics.areEqual(this.payerAccount, o.payerAccount)
            && Intrinsics.areEqual(this.payerBankBic, o.payerBankBic)
            && Intrinsics.areEqual(this.payerBankName, o.payerBankName)
            && Intrinsics.areEqual(this.payerBankCorrAccount, o.payerBankCorrAccount)
            && Intrinsics.areEqual(this.recipientName, o.recipientName)
            && Intrinsics.areEqual(this.recipientInn, o.recipientInn)
            && Intrinsics.areEqual(this.recipientAccount, o.recipientAccount)
            && Intrinsics.areEqual(this.recipientBankBic, o.recipientBankBic)
            && Intrinsics.areEqual(this.recipientBankName, o.recipientBankName)
            && Intrinsics.areEqual(this.recipientBankCorrAccount, o.recipientBankCorrAccount)
            && Intrinsics.areEqual(this.payerKpp, o.payerKpp)
            && Intrinsics.areEqual(this.recipientKpp, o.recipientKpp)
            && Intrinsics.areEqual(this.merchantId, o.merchantId)
            && Intrinsics.areEqual(this.qrId, o.qrId)
            && Intrinsics.areEqual(this.operationType, o.operationType)
            && Intrinsics.areEqual(this.currency, o.currency)
            && Intrinsics.areEqual(this.amount, o.amount);
    }

    @Override
    public int hashCode() {
        // Starting from 0 means the first field's hash is multiplied by 31 eighteen times, while
        // the last field, amount, is added unscaled.
        int result = 0;
        // Each null field counts as 0. Example: with only amount set to "1" (hash 49), the result
        // is 49; with only currency set to "A" (65), it is 65*31 = 2015.
        result = (result * 31) + (this.payerName == null ? 0 : this.payerName.hashCode());
        result = (result * 31) + (this.payerInn == null ? 0 : this.payerInn.hashCode());
        result = (result * 31) + (this.payerAccount == null ? 0 : this.payerAccount.hashCode());
        result = (result * 31) + (this.payerBankBic == null ? 0 : this.payerBankBic.hashCode());
        result = (result * 31) + (this.payerBankName == null ? 0 : this.payerBankName.hashCode());
        result = (result * 31) + (this.payerBankCorrAccount == null ? 0 : this.payerBankCorrAccount.hashCode());
        result = (result * 31) + (this.recipientName == null ? 0 : this.recipientName.hashCode());
        result = (result * 31) + (this.recipientInn == null ? 0 : this.recipientInn.hashCode());
        result = (result * 31) + (this.recipientAccount == null ? 0 : this.recipientAccount.hashCode());
        result = (result * 31) + (this.recipientBankBic == null ? 0 : this.recipientBankBic.hashCode());
        result = (result * 31) + (this.recipientBankName == null ? 0 : this.recipientBankName.hashCode());
        result = (result * 31) + (this.recipientBankCorrAccount == null ? 0 : this.recipientBankCorrAccount.hashCode());
        result = (result * 31) + (this.payerKpp == null ? 0 : this.payerKpp.hashCode());
        result = (result * 31) + (this.recipientKpp == null ? 0 : this.recipientKpp.hashCode());
        result = (result * 31) + (this.merchantId == null ? 0 : this.merchantId.hashCode());
        result = (result * 31) + (this.qrId == null ? 0 : this.qrId.hashCode());
        result = (result * 31) + (this.operationType == null ? 0 : this.operationType.hashCode());
        result = (result * 31) + (this.currency == null ? 0 : this.currency.hashCode());
        // The int arithmetic may wrap on long strings, but the result still agrees with equals,
        // because equal fields always give equal sums.
        result = (result * 31) + (this.amount == null ? 0 : this.amount.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists all nineteen fields in declared order, with nulls shown as the word null and no
        // value masked.
        return "SbpCommissionRequest(" + "payerName=" + this.payerName + ", " + "payerInn=" + this.payerInn + ", " + "payerAccount=" + this.payerAccount + ", " + "payerBankBic=" + this.payerBankBic + ", " + "payerBankName=" + this.payerBankName + ", " + "payerBankCorrAccount=" + this.payerBankCorrAccount + ", " + "recipientName=" + this.recipientName + ", " + "recipientInn=" + this.recipientInn + ", " + "recipientAccount=" + this.recipientAccount + ", " + "recipientBankBic=" + this.recipientBankBic + ", " + "recipientBankName=" + this.recipientBankName + ", " + "recipientBankCorrAccount=" + this.recipientBankCorrAccount + ", " + "payerKpp=" + this.payerKpp + ", " + "recipientKpp=" + this.recipientKpp + ", " + "merchantId=" + this.merchantId + ", " + "qrId=" + this.qrId + ", " + "operationType=" + this.operationType + ", " + "currency=" + this.currency + ", " + "amount=" + this.amount + ")";
    }
}
