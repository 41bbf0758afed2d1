package b2cmodel;

import eventtypes.AccountType;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * An SBP transfer between the company and a person (B2C) as the operation screen shows it: the
 * bank's id of the operation and its SBP operation id and time, the credited and debited amounts,
 * the company's account, the counterparty (name, id, bank), the purpose, the merchant, the status,
 * the direction ("0" when money left the account, "1" when it came in), the scenario (null when
 * the app knows it by no name), the QR code id and the reference of the refund linked to it.
 */
public class SbpB2COperationModel implements Serializable {
    private final String id;
    private final String sbpOperId;
    private final String sbpOperTime;
    private final String amountCredit;
    private final String amountDebit;
    private final String clientAccount;
    private final String contractorName;
    private final String paymentPurpose;
    private final String contractorId;
    private final String contractorBankName;
    private final String merchantId;
    private final String merchantName;
    private final String status;
    private final String typeCode;
    private final AccountType type;
    private final String qrId;
    private final String refId;

    public SbpB2COperationModel(String id, String sbpOperId, String sbpOperTime, String amountCredit, String amountDebit, String clientAccount, String contractorName, String paymentPurpose, String contractorId, String contractorBankName, String merchantId, String merchantName, String status, String typeCode, AccountType type, String qrId, String refId) {
        Intrinsics.checkNotNullParameter(sbpOperId, "sbpOperId");
        Intrinsics.checkNotNullParameter(sbpOperTime, "sbpOperTime");
        Intrinsics.checkNotNullParameter(typeCode, "typeCode");
        Intrinsics.checkNotNullParameter(refId, "refId");
        this.id = id;
        this.sbpOperId = sbpOperId;
        this.sbpOperTime = sbpOperTime;
        this.amountCredit = amountCredit;
        this.amountDebit = amountDebit;
        this.clientAccount = clientAccount;
        this.contractorName = contractorName;
        this.paymentPurpose = paymentPurpose;
        this.contractorId = contractorId;
        this.contractorBankName = contractorBankName;
        this.merchantId = merchantId;
        this.merchantName = merchantName;
        this.status = status;
        this.typeCode = typeCode;
        this.type = type;
        this.qrId = qrId;
        this.refId = refId;
    }

    /** The bank's id of the operation. */
    public final String getId() {
        return this.id;
    }

    /** The operation's id in the bank (the same as getId, as text never null). */
    public final String getTransactionId() {
        return this.id == null ? "" : this.id;
    }

    /** The operation's id in SBP. */
    public final String getSbpRefId() {
        return this.sbpOperId;
    }

    public final String getSbpOperId() {
        return this.sbpOperId;
    }

    public final String getSbpOperTime() {
        return this.sbpOperTime;
    }

    public final String getOperationDate() {
        return this.sbpOperTime;
    }

    public final String getAmountCredit() {
        return this.amountCredit;
    }

    public final String getAmountDebit() {
        return this.amountDebit;
    }

    /** The debited amount when money left the account, else the credited one. */
    public final String getAmount() {
        return this.amountDebit != null && this.amountDebit.length() > 0 ? this.amountDebit : this.amountCredit;
    }

    /** The company's account of the operation. */
    public final String getOperationAccount() {
        return this.clientAccount;
    }

    public final String getClientAccount() {
        return this.clientAccount;
    }

    public final String getContractorName() {
        return this.contractorName;
    }

    public final String getPaymentPurpose() {
        return this.paymentPurpose;
    }

    public final String getContractorId() {
        return this.contractorId;
    }

    /** The counterparty's id (the payer of an incoming transfer). */
    public final String getCounterpartyId() {
        return this.contractorId;
    }

    public final String getPayerId() {
        return this.contractorId == null ? "" : this.contractorId;
    }

    public final String getContractorBankName() {
        return this.contractorBankName;
    }

    public final String getMerchantId() {
        return this.merchantId;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getStatus() {
        return this.status;
    }

    /** "0" when money left the account, "1" when it came in. */
    public final String getTypeCode() {
        return this.typeCode;
    }

    public final String getTransactionType() {
        return this.typeCode;
    }

    /** The scenario, null when the app knows it by no name. */
    public final AccountType getType() {
        return this.type;
    }

    public final String getQrId() {
        return this.qrId;
    }

    /** The reference of the refund linked to the operation, empty when none. */
    public final String getRefundId() {
        return this.refId;
    }

    public final String getRefId() {
        return this.refId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SbpB2COperationModel)) {
            return false;
        }
        SbpB2COperationModel that = (SbpB2COperationModel) other;
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.sbpOperId, that.sbpOperId) && Intrinsics.areEqual(this.sbpOperTime, that.sbpOperTime) && Intrinsics.areEqual(this.amountCredit, that.amountCredit) && Intrinsics.areEqual(this.amountDebit, that.amountDebit) && Intrinsics.areEqual(this.clientAccount, that.clientAccount) && Intrinsics.areEqual(this.contractorName, that.contractorName) && Intrinsics.areEqual(this.paymentPurpose, that.paymentPurpose) && Intrinsics.areEqual(this.contractorId, that.contractorId) && Intrinsics.areEqual(this.contractorBankName, that.contractorBankName) && Intrinsics.areEqual(this.merchantId, that.merchantId) && Intrinsics.areEqual(this.merchantName, that.merchantName) && Intrinsics.areEqual(this.status, that.status) && Intrinsics.areEqual(this.typeCode, that.typeCode) && this.type == that.type && Intrinsics.areEqual(this.qrId, that.qrId) && Intrinsics.areEqual(this.refId, that.refId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.id, this.sbpOperId, this.sbpOperTime, this.amountCredit, this.amountDebit, this.clientAccount, this.contractorName, this.paymentPurpose, this.contractorId, this.contractorBankName, this.merchantId, this.merchantName, this.status, this.typeCode, this.type, this.qrId, this.refId);
    }

    @Override
    public String toString() {
        return "SbpB2COperationModel(id=" + this.id + ", sbpOperId=" + this.sbpOperId + ", sbpOperTime=" + this.sbpOperTime + ", amountCredit=" + this.amountCredit + ", amountDebit=" + this.amountDebit + ", clientAccount=" + this.clientAccount + ", contractorName=" + this.contractorName + ", status=" + this.status + ", typeCode=" + this.typeCode + ", type=" + this.type + ", qrId=" + this.qrId + ", refId=" + this.refId + ')';
    }
}
