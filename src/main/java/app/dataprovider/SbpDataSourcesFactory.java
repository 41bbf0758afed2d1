/*
 * Supplies SbpDataSourcesHolder through Dagger for twelve SBP sources. The constructor, reached
 * directly or through create(), only keeps the providers. Each get() resolves all twelve in the
 * order the fields are declared and passes the instances to newInstance, which builds a new
 * holder. The factory caches nothing, so two get() calls give two holders, and any sharing of the
 * sources inside them comes from the providers alone. newInstance also serves callers that already
 * hold the instances and need no providers.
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

public final class SbpDataSourcesFactory implements dagger.internal.Factory<SbpDataSourcesHolder> {

    /**
     * Held unchecked, so a null provider goes unnoticed until get() dereferences it and throws
     * NullPointerException.
     */
    private final javax.inject.Provider<CheckB2cSbpTransferDataSource> checkB2cSbpTransferProvider;
    private final javax.inject.Provider<SbpQrCodeEmailDataSource> sbpQrCodeEmailProvider;
    private final javax.inject.Provider<SbpDefaultBankDataSource> sbpDefaultBankProvider;
    private final javax.inject.Provider<SbpRefundMaxAmountDataSource> sbpRefundMaxAmountProvider;
    private final javax.inject.Provider<SbpCheckRefundDataSource> sbpCheckRefundProvider;
    private final javax.inject.Provider<DeactivateSbpLinkDataSource> deactivateSbpLinkProvider;
    private final javax.inject.Provider<B2BPaymentLinkSendByEmailDataSource> b2BPaymentLinkSendByEmailProvider;
    private final javax.inject.Provider<B2BTransactionsDataSource> b2BTransactionsProvider;
    private final javax.inject.Provider<B2CTransactionsDataSource> b2CTransactionsProvider;
    private final javax.inject.Provider<SbpB2BQrCodeDataDataSource> sbpB2bQrCodeDataProvider;
    private final javax.inject.Provider<SbpOperationDataSource> sbpOperationProvider;
    private final javax.inject.Provider<SbpB2BTransferCommissionDataSource> sbpB2BTransferCommissionProvider;

    /**
     * create() and get() rely on this parameter order. Every parameter has its own declared type,
     * so swapping two in a call fails to compile unless one type is assignable to the other.
     */
    public SbpDataSourcesFactory(
            javax.inject.Provider<CheckB2cSbpTransferDataSource> checkB2cSbpTransferProvider,
            javax.inject.Provider<SbpQrCodeEmailDataSource> sbpQrCodeEmailProvider,
            javax.inject.Provider<SbpDefaultBankDataSource> sbpDefaultBankProvider,
            javax.inject.Provider<SbpRefundMaxAmountDataSource> sbpRefundMaxAmountProvider,
            javax.inject.Provider<SbpCheckRefundDataSource> sbpCheckRefundProvider,
            javax.inject.Provider<DeactivateSbpLinkDataSource> deactivateSbpLinkProvider,
            javax.inject.Provider<B2BPaymentLinkSendByEmailDataSource> b2BPaymentLinkSendByEmailProvider,
            javax.inject.Provider<B2BTransactionsDataSource> b2BTransactionsProvider,
            javax.inject.Provider<B2CTransactionsDataSource> b2CTransactionsProvider,
            javax.inject.Provider<SbpB2BQrCodeDataDataSource> sbpB2bQrCodeDataProvider,
            javax.inject.Provider<SbpOperationDataSource> sbpOperationProvider,
            javax.inject.Provider<SbpB2BTransferCommissionDataSource> sbpB2BTransferCommissionProvider) {
        // Only assignments, with no provider called, so building the factory cannot fail because a
        // data source would not construct.
        this.checkB2cSbpTransferProvider = checkB2cSbpTransferProvider;
        this.sbpQrCodeEmailProvider = sbpQrCodeEmailProvider;
        this.sbpDefaultBankProvider = sbpDefaultBankProvider;
        this.sbpRefundMaxAmountProvider = sbpRefundMaxAmountProvider;
        this.sbpCheckRefundProvider = sbpCheckRefundProvider;
        this.deactivateSbpLinkProvider = deactivateSbpLinkProvider;
        this.b2BPaymentLinkSendByEmailProvider = b2BPaymentLinkSendByEmailProvider;
        this.b2BTransactionsProvider = b2BTransactionsProvider;
        this.b2CTransactionsProvider = b2CTransactionsProvider;
        this.sbpB2bQrCodeDataProvider = sbpB2bQrCodeDataProvider;
        this.sbpOperationProvider = sbpOperationProvider;
        this.sbpB2BTransferCommissionProvider = sbpB2BTransferCommissionProvider;
    }

    /**
     * Takes the same twelve providers in the same order as the constructor, with no added checks
     * or caching.
     */
    public static SbpDataSourcesFactory create(
            javax.inject.Provider<CheckB2cSbpTransferDataSource> checkB2cSbpTransferProvider,
            javax.inject.Provider<SbpQrCodeEmailDataSource> sbpQrCodeEmailProvider,
            javax.inject.Provider<SbpDefaultBankDataSource> sbpDefaultBankProvider,
            javax.inject.Provider<SbpRefundMaxAmountDataSource> sbpRefundMaxAmountProvider,
            javax.inject.Provider<SbpCheckRefundDataSource> sbpCheckRefundProvider,
            javax.inject.Provider<DeactivateSbpLinkDataSource> deactivateSbpLinkProvider,
            javax.inject.Provider<B2BPaymentLinkSendByEmailDataSource> b2BPaymentLinkSendByEmailProvider,
            javax.inject.Provider<B2BTransactionsDataSource> b2BTransactionsProvider,
            javax.inject.Provider<B2CTransactionsDataSource> b2CTransactionsProvider,
            javax.inject.Provider<SbpB2BQrCodeDataDataSource> sbpB2bQrCodeDataProvider,
            javax.inject.Provider<SbpOperationDataSource> sbpOperationProvider,
            javax.inject.Provider<SbpB2BTransferCommissionDataSource> sbpB2BTransferCommissionProvider) {
        // Each call returns a new factory. Factories made from the same providers share those
        // providers, since only the references are stored.
        return new SbpDataSourcesFactory(
                checkB2cSbpTransferProvider,
                sbpQrCodeEmailProvider,
                sbpDefaultBankProvider,
                sbpRefundMaxAmountProvider,
                sbpCheckRefundProvider,
                deactivateSbpLinkProvider,
                b2BPaymentLinkSendByEmailProvider,
                b2BTransactionsProvider,
                b2CTransactionsProvider,
                sbpB2bQrCodeDataProvider,
                sbpOperationProvider,
                sbpB2BTransferCommissionProvider);
    }

    /**
     * Implements the Provider contract of dagger.internal.Factory, building a new holder on each
     * call.
     */
    @Override
    public SbpDataSourcesHolder get() {
        // Java evaluates these left to right, so checkB2cSbpTransferProvider resolves first and
        // sbpB2BTransferCommissionProvider last. If any provider throws, the exception escapes, no
        // holder is built, and instances already resolved are dropped.
        return newInstance(
                checkB2cSbpTransferProvider.get(),
                sbpQrCodeEmailProvider.get(),
                sbpDefaultBankProvider.get(),
                sbpRefundMaxAmountProvider.get(),
                sbpCheckRefundProvider.get(),
                deactivateSbpLinkProvider.get(),
                b2BPaymentLinkSendByEmailProvider.get(),
                b2BTransactionsProvider.get(),
                b2CTransactionsProvider.get(),
                sbpB2bQrCodeDataProvider.get(),
                sbpOperationProvider.get(),
                sbpB2BTransferCommissionProvider.get());
    }

    /**
     * Each argument is stored unchecked in the holder field of the same type, so a null here is
     * what the holder's matching getters return.
     */
    public static SbpDataSourcesHolder newInstance(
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
        // Argument order matches the holder constructor exactly. The B2B and B2C transaction
        // sources sit next to each other and are kept apart only by their types.
        return new SbpDataSourcesHolder(
                checkB2cSbpTransferDs, sbpQrCodeEmailDs, sbpDefaultBankDs, sbpRefundMaxAmountDs,
                sbpCheckRefundDs, deactivateSbpLinkDs, b2BPaymentLinkSendByEmailDs, b2BTransactionsDs,
                b2CTransactionsDs, sbpB2bQrCodeDataDs, sbpOperationDs, sbpB2BTransferCommissionDs);
    }
}
