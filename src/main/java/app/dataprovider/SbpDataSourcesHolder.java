/*
 * Holds twelve SBP sources fixed at construction and hands them out through the SbpDataSources
 * interface and the concrete class. Seven of them have a short getter and a twin ending in
 * DataSource that calls the short getter, so both return the same reference and an edit to the
 * short getter carries over to the twin. The other five have only a short getter without
 * @Override: the B2C transfer check, link deactivation, refund check, default bank and refund
 * maximum.
 */
package app.dataprovider;

import api.bindings.B2BPaymentLinkSendByEmailDataSource;
import api.bindings.B2BTransactionsDataSource;
import api.bindings.B2CTransactionsDataSource;
import api.bindings.CheckB2cSbpTransferDataSource;
import api.bindings.DeactivateSbpLinkDataSource;
import api.bindings.SbpB2BQrCodeDataDataSource;
import api.bindings.SbpB2BTransferCommissionDataSource;
import api.bindings.SbpCheckRefundDataSource;
import api.bindings.SbpDefaultBankDataSource;
import api.bindings.SbpOperationDataSource;
import api.bindings.SbpQrCodeEmailDataSource;
import api.bindings.SbpRefundMaxAmountDataSource;
import app.di5.SbpDataSources;

/**
 * The class is final and every field is final, so the exposed sources cannot change after
 * construction.
 */
public final class SbpDataSourcesHolder implements SbpDataSources {

    private final CheckB2cSbpTransferDataSource checkB2cSbpTransfer;
    private final SbpQrCodeEmailDataSource sbpQrCodeEmail;
    private final SbpDefaultBankDataSource sbpDefaultBank;
    private final SbpRefundMaxAmountDataSource sbpRefundMaxAmount;
    private final SbpCheckRefundDataSource sbpCheckRefund;
    private final DeactivateSbpLinkDataSource deactivateSbpLink;
    private final B2BPaymentLinkSendByEmailDataSource b2BPaymentLinkSendByEmail;
    private final B2BTransactionsDataSource b2BTransactions;
    private final B2CTransactionsDataSource b2CTransactions;
    private final SbpB2BQrCodeDataDataSource sbpB2bQrCodeData;
    private final SbpOperationDataSource sbpOperation;
    private final SbpB2BTransferCommissionDataSource sbpB2BTransferCommission;

    /**
     * Parameter order matches SbpDataSourcesFactory.newInstance. Values are stored without checks,
     * so a null argument is what the matching getters return.
     */
    public SbpDataSourcesHolder(
            CheckB2cSbpTransferDataSource checkB2cSbpTransferDs,
            SbpQrCodeEmailDataSource sbpQrCodeEmailDs,
            SbpDefaultBankDataSource sbpDefaultBankDs,
            SbpRefundMaxAmountDataSource sbpRefundMaxAmountDs,
            SbpCheckRefundDataSource sbpCheckRefundDs,
            DeactivateSbpLinkDataSource deactivateSbpLinkDs,
            B2BPaymentLinkSendByEmailDataSource b2BPaymentLinkSendByEmailDs,
            B2BTransactionsDataSource b2BTransactionsDs,
            B2CTransactionsDataSource b2CTransactionsDs,
            SbpB2BQrCodeDataDataSource sbpB2bQrCodeDataDs,
            SbpOperationDataSource sbpOperationDs,
            SbpB2BTransferCommissionDataSource sbpB2BTransferCommissionDs) {
        this.checkB2cSbpTransfer = checkB2cSbpTransferDs;
        this.sbpQrCodeEmail = sbpQrCodeEmailDs;
        this.sbpDefaultBank = sbpDefaultBankDs;
        this.sbpRefundMaxAmount = sbpRefundMaxAmountDs;
        this.sbpCheckRefund = sbpCheckRefundDs;
        this.deactivateSbpLink = deactivateSbpLinkDs;
        this.b2BPaymentLinkSendByEmail = b2BPaymentLinkSendByEmailDs;
        this.b2BTransactions = b2BTransactionsDs;
        this.b2CTransactions = b2CTransactionsDs;
        this.sbpB2bQrCodeData = sbpB2bQrCodeDataDs;
        this.sbpOperation = sbpOperationDs;
        this.sbpB2BTransferCommission = sbpB2BTransferCommissionDs;
    }

    @Override
    public SbpQrCodeEmailDataSource getSbpQrCodeEmail() {
        return sbpQrCodeEmail;
    }

    /**
     * The commission source is the last constructor argument but its getter comes second here.
     * Getter order does not follow field order, so find a getter by name, not by position.
     */
    @Override
    public SbpB2BTransferCommissionDataSource getSbpB2BTransferCommission() {
        return sbpB2BTransferCommission;
    }

    @Override
    public B2BPaymentLinkSendByEmailDataSource getB2BPaymentLinkSendByEmail() {
        return b2BPaymentLinkSendByEmail;
    }

    /**
     * Returns the B2C transactions source, while getB2BTransactions() further down returns the B2B
     * one. The two names differ by a single letter.
     */
    @Override
    public B2CTransactionsDataSource getB2CTransactions() {
        return b2CTransactions;
    }

    @Override
    public SbpB2BQrCodeDataDataSource getSbpB2BQrCodeData() {
        return sbpB2bQrCodeData;
    }

    @Override
    public B2BTransactionsDataSource getB2BTransactions() {
        return b2BTransactions;
    }

    @Override
    public SbpOperationDataSource getSbpOperation() {
        return sbpOperation;
    }

    /**
     * Returns checkB2cSbpTransfer, the first constructor argument, and has no DataSource-suffixed
     * twin.
     */
    public CheckB2cSbpTransferDataSource getCheckB2cSbpTransfer() {
        return checkB2cSbpTransfer;
    }

    public DeactivateSbpLinkDataSource getDeactivateSbpLink() {
        return deactivateSbpLink;
    }

    public SbpCheckRefundDataSource getSbpCheckRefund() {
        return sbpCheckRefund;
    }

    public SbpDefaultBankDataSource getSbpDefaultBank() {
        return sbpDefaultBank;
    }

    public SbpRefundMaxAmountDataSource getSbpRefundMaxAmount() {
        return sbpRefundMaxAmount;
    }

    /** The same data source under the name the interface gives it. */
    @Override
    public SbpQrCodeEmailDataSource getSbpQrCodeEmailDataSource() {
        // Goes through the getter, not the field, unlike the twins in ExportDataSourcesHolder,
        // which read their fields directly.
        return getSbpQrCodeEmail();
    }

    /** The same data source under the name the interface gives it. */
    @Override
    public SbpB2BTransferCommissionDataSource getSbpB2BTransferCommissionDataSource() {
        return getSbpB2BTransferCommission();
    }

    /** The same data source under the name the interface gives it. */
    @Override
    public B2BPaymentLinkSendByEmailDataSource getB2BPaymentLinkSendByEmailDataSource() {
        return getB2BPaymentLinkSendByEmail();
    }

    /** The same data source under the name the interface gives it. */
    @Override
    public B2CTransactionsDataSource getB2CTransactionsDataSource() {
        return getB2CTransactions();
    }

    /** The same data source under the name the interface gives it. */
    @Override
    public SbpB2BQrCodeDataDataSource getSbpB2BQrCodeDataDataSource() {
        return getSbpB2BQrCodeData();
    }

    /** The same data source under the name the interface gives it. */
    @Override
    public B2BTransactionsDataSource getB2BTransactionsDataSource() {
        return getB2BTransactions();
    }

    /** The same data source under the name the interface gives it. */
    @Override
    public SbpOperationDataSource getSbpOperationDataSource() {
        return getSbpOperation();
    }
}
