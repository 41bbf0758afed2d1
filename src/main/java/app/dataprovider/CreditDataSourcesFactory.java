/*
 * Builds CreditDataSources for dependency injection from eight javax.inject Providers, one per
 * data source. Each get call resolves all eight providers in constructor order and passes the
 * results to newInstance, which calls the CreditDataSources constructor with the same argument
 * order. The static create method is a plain wrapper over the constructor. newInstance lets a
 * caller build the holder from existing instances without providers. No state is kept beyond the
 * final provider references.
 */
package app.dataprovider;

import api.bindings.CreditDataSource;
import api.bindings.CreditListDataSource;
import api.bindings.CreditPaymentAttachmentsDataSource;
import api.bindings.CreditPaymentDataSource;
import api.bindings.CreditTranchePaymentOrdersByIdsDataSource;
import api.bindings.CreditTranchePaymentOrdersDataSource;
import api.bindings.PaymentCreditLinesDataSource;
import api.bindings.SetCreditAliasDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Data Sources for Credit
 **/
public final class CreditDataSourcesFactory implements Factory<CreditDataSources> {

    /**
     * Providers are only stored, and none is asked for an instance until get runs, so creating
     * this factory creates no data source.
     */
    private final Provider<CreditListDataSource> creditListDsProvider;
    private final Provider<CreditDataSource> creditDsProvider;
    private final Provider<SetCreditAliasDataSource> setCreditAliasDsProvider;
    private final Provider<CreditPaymentDataSource> creditPaymentDsProvider;
    private final Provider<CreditPaymentAttachmentsDataSource> creditPaymentAttachmentsDsProvider;
    private final Provider<CreditTranchePaymentOrdersDataSource> creditTranchePaymentOrdersDsProvider;
    private final Provider<CreditTranchePaymentOrdersByIdsDataSource> creditTranchePaymentOrdersByIdsDsProvider;
    private final Provider<PaymentCreditLinesDataSource> paymentCreditLinesDsProvider;

    /**
     * Parameter order here matches create and the field list. Each Provider has a distinct type
     * argument, so a swapped argument fails to compile.
     */
    public CreditDataSourcesFactory(
            Provider<CreditListDataSource> creditListDsProvider,
            Provider<CreditDataSource> creditDsProvider,
            Provider<SetCreditAliasDataSource> setCreditAliasDsProvider,
            Provider<CreditPaymentDataSource> creditPaymentDsProvider,
            Provider<CreditPaymentAttachmentsDataSource> creditPaymentAttachmentsDsProvider,
            Provider<CreditTranchePaymentOrdersDataSource> creditTranchePaymentOrdersDsProvider,
            Provider<CreditTranchePaymentOrdersByIdsDataSource> creditTranchePaymentOrdersByIdsDsProvider,
            Provider<PaymentCreditLinesDataSource> paymentCreditLinesDsProvider
    ) {
        this.creditListDsProvider = creditListDsProvider;
        this.creditDsProvider = creditDsProvider;
        this.setCreditAliasDsProvider = setCreditAliasDsProvider;
        this.creditPaymentDsProvider = creditPaymentDsProvider;
        this.creditPaymentAttachmentsDsProvider = creditPaymentAttachmentsDsProvider;
        this.creditTranchePaymentOrdersDsProvider = creditTranchePaymentOrdersDsProvider;
        this.creditTranchePaymentOrdersByIdsDsProvider = creditTranchePaymentOrdersByIdsDsProvider;
        this.paymentCreditLinesDsProvider = paymentCreditLinesDsProvider;
    }

    /**
     * Returns a new CreditDataSources on every call. Whether two holders share sources depends on
     * the scoping of each Provider, which this class does not control.
     */
    @Override
    public CreditDataSources get() {
        // Providers are called one by one in this order. If one throws, the rest are not called
        // and no holder is built.
        CreditListDataSource creditListDs = this.creditListDsProvider.get();
        CreditDataSource creditDs = this.creditDsProvider.get();
        SetCreditAliasDataSource setCreditAliasDs = this.setCreditAliasDsProvider.get();
        CreditPaymentDataSource creditPaymentDs = this.creditPaymentDsProvider.get();
        CreditPaymentAttachmentsDataSource creditPaymentAttachmentsDs = this.creditPaymentAttachmentsDsProvider.get();
        CreditTranchePaymentOrdersDataSource creditTranchePaymentOrdersDs = this.creditTranchePaymentOrdersDsProvider.get();
        CreditTranchePaymentOrdersByIdsDataSource creditTranchePaymentOrdersByIdsDs = this.creditTranchePaymentOrdersByIdsDsProvider.get();
        // The local for the last source drops the Ds suffix to match the CreditDataSources
        // constructor parameter name; only position and type matter to the call.
        PaymentCreditLinesDataSource paymentCreditLines = this.paymentCreditLinesDsProvider.get();
        // Argument order must match newInstance's parameters, and the distinct types make the
        // compiler enforce it.
        return newInstance(
                creditListDs,
                creditDs,
                setCreditAliasDs,
                creditPaymentDs,
                creditPaymentAttachmentsDs,
                creditTranchePaymentOrdersDs,
                creditTranchePaymentOrdersByIdsDs,
                paymentCreditLines
        );
    }

    /**
     * Static entry point, equivalent to calling the constructor directly with the same eight
     * providers.
     */
    public static CreditDataSourcesFactory create(
            Provider<CreditListDataSource> creditListDsProvider,
            Provider<CreditDataSource> creditDsProvider,
            Provider<SetCreditAliasDataSource> setCreditAliasDsProvider,
            Provider<CreditPaymentDataSource> creditPaymentDsProvider,
            Provider<CreditPaymentAttachmentsDataSource> creditPaymentAttachmentsDsProvider,
            Provider<CreditTranchePaymentOrdersDataSource> creditTranchePaymentOrdersDsProvider,
            Provider<CreditTranchePaymentOrdersByIdsDataSource> creditTranchePaymentOrdersByIdsDsProvider,
            Provider<PaymentCreditLinesDataSource> paymentCreditLinesDsProvider
    ) {
        return new CreditDataSourcesFactory(
                creditListDsProvider,
                creditDsProvider,
                setCreditAliasDsProvider,
                creditPaymentDsProvider,
                creditPaymentAttachmentsDsProvider,
                creditTranchePaymentOrdersDsProvider,
                creditTranchePaymentOrdersByIdsDsProvider,
                paymentCreditLinesDsProvider
        );
    }

    /**
     * Builds the holder from instances the caller already has, skipping the providers. get uses
     * this same path, so changes to construction belong here.
     */
    public static CreditDataSources newInstance(
            CreditListDataSource creditListDs,
            CreditDataSource creditDs,
            SetCreditAliasDataSource setCreditAliasDs,
            CreditPaymentDataSource creditPaymentDs,
            CreditPaymentAttachmentsDataSource creditPaymentAttachmentsDs,
            CreditTranchePaymentOrdersDataSource creditTranchePaymentOrdersDs,
            CreditTranchePaymentOrdersByIdsDataSource creditTranchePaymentOrdersByIdsDs,
            PaymentCreditLinesDataSource paymentCreditLines
    ) {
        return new CreditDataSources(
                creditListDs,
                creditDs,
                setCreditAliasDs,
                creditPaymentDs,
                creditPaymentAttachmentsDs,
                creditTranchePaymentOrdersDs,
                creditTranchePaymentOrdersByIdsDs,
                paymentCreditLines
        );
    }

}
