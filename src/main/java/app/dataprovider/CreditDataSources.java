/*
 * Holds eight credit-related data sources given at construction and returns each unchanged through
 * a getter for code typed against CreditRepository. Every field is final and set once, so repeated
 * calls return the same reference, and the class keeps no other state. The getters are listed in a
 * different order from the fields and constructor parameters, so match them by name.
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
import app.di5.CreditRepository;

/**
 * Data Sources for Credit
 **/
public final class CreditDataSources implements CreditRepository {

    private final CreditListDataSource creditListDataSource;
    private final CreditDataSource creditDataSource;
    private final SetCreditAliasDataSource setCreditAliasDataSource;
    private final CreditPaymentDataSource creditPaymentDataSource;
    private final CreditPaymentAttachmentsDataSource creditPaymentAttachmentsDataSource;
    private final CreditTranchePaymentOrdersDataSource creditTranchePaymentOrdersDataSource;
    /**
     * Two tranche payment order sources are kept apart by type: this
     * CreditTranchePaymentOrdersByIdsDataSource and the CreditTranchePaymentOrdersDataSource
     * above. Each has its own getter.
     */
    private final CreditTranchePaymentOrdersByIdsDataSource creditTranchePaymentOrdersByIdsDataSource;
    private final PaymentCreditLinesDataSource paymentCreditLinesDataSource;

    /**
     * All eight parameters have distinct types, so a caller that swaps two fails to compile. No
     * null checks are made, and a null is later returned as null.
     */
    public CreditDataSources(
            CreditListDataSource creditListDs,
            CreditDataSource creditDs,
            SetCreditAliasDataSource setCreditAliasDs,
            CreditPaymentDataSource creditPaymentDs,
            CreditPaymentAttachmentsDataSource creditPaymentAttachmentsDs,
            CreditTranchePaymentOrdersDataSource creditTranchePaymentOrdersDs,
            CreditTranchePaymentOrdersByIdsDataSource creditTranchePaymentOrdersByIdsDs,
            PaymentCreditLinesDataSource paymentCreditLines
    ) {
        this.creditListDataSource = creditListDs;
        this.creditDataSource = creditDs;
        this.setCreditAliasDataSource = setCreditAliasDs;
        this.creditPaymentDataSource = creditPaymentDs;
        this.creditPaymentAttachmentsDataSource = creditPaymentAttachmentsDs;
        this.creditTranchePaymentOrdersDataSource = creditTranchePaymentOrdersDs;
        this.creditTranchePaymentOrdersByIdsDataSource = creditTranchePaymentOrdersByIdsDs;
        // The last parameter is named paymentCreditLines, without the Ds suffix, but is stored
        // like the rest.
        this.paymentCreditLinesDataSource = paymentCreditLines;
    }

    /**
     * Each getter below only returns its field; none calls into the data source it returns.
     */
    @Override
    public PaymentCreditLinesDataSource getPaymentCreditLinesDataSource() {
        return this.paymentCreditLinesDataSource;
    }

    @Override
    public CreditDataSource getCreditDataSource() {
        return this.creditDataSource;
    }

    @Override
    public CreditPaymentAttachmentsDataSource getCreditPaymentAttachmentsDataSource() {
        return this.creditPaymentAttachmentsDataSource;
    }

    @Override
    public SetCreditAliasDataSource getSetCreditAliasDataSource() {
        return this.setCreditAliasDataSource;
    }

    @Override
    public CreditTranchePaymentOrdersDataSource getCreditTranchePaymentOrdersDataSource() {
        return this.creditTranchePaymentOrdersDataSource;
    }

    @Override
    public CreditListDataSource getCreditListDataSource() {
        return this.creditListDataSource;
    }

    /**
     * Returns the ById variant, not the source from getCreditTranchePaymentOrdersDataSource.
     */
    @Override
    public CreditTranchePaymentOrdersByIdsDataSource getCreditTranchePaymentOrdersByIdsDataSource() {
        return this.creditTranchePaymentOrdersByIdsDataSource;
    }

    @Override
    public CreditPaymentDataSource getCreditPaymentDataSource() {
        return this.creditPaymentDataSource;
    }

}
