package app.transaction;

import b2cmodel.SbpB2COperationModel;
import eventtypes.AccountType;

/**
 * An SBP B2C transfer as PaymentMapper builds it from the server's answer (see
 * b2cmodel.SbpB2COperationModel for its fields).
 */
public final class SbpTransaction extends SbpB2COperationModel {
    public SbpTransaction(String id, String sbpOperId, String sbpOperTime, String amountCredit, String amountDebit, String clientAccount, String contractorName, String paymentPurpose, String contractorId, String contractorBankName, String merchantId, String merchantName, String status, String typeCode, AccountType type, String qrId, String refId) {
        super(id, sbpOperId, sbpOperTime, amountCredit, amountDebit, clientAccount, contractorName, paymentPurpose, contractorId, contractorBankName, merchantId, merchantName, status, typeCode, type, qrId, refId);
    }
}
