package b2bmapper;

import api.response.SbpB2BTransactionsResponse;

import mapping.Mapper;

import operation.model.SbpB2BOperationModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton mapping one SBP B2B transaction response to an SbpB2BOperationModel; reuse
 * instance instead of constructing. Every missing text field becomes "" (the model takes no
 * nulls). The transaction type is "0" when the debit amount is non-empty and "1" otherwise, as
 * for B2C transactions (app.mapper2.PaymentMapper).
 */
public final class B2bOperationMapper extends Mapper<SbpB2BTransactionsResponse, SbpB2BOperationModel> {
    public static final B2bOperationMapper instance = new B2bOperationMapper();

    private B2bOperationMapper() {
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    @Override
    public SbpB2BOperationModel map(SbpB2BTransactionsResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new SbpB2BOperationModel(
                orEmpty(from.getId()),
                orEmpty(from.getUip()),
                orEmpty(from.getSbpOperId()),
                orEmpty(from.getSbpOperTime()),
                orEmpty(from.getAmountCredit()),
                orEmpty(from.getAmountDebit()),
                orEmpty(from.getNdsAmount()),
                orEmpty(from.getCommission()),
                orEmpty(from.getClientAccount()),
                orEmpty(from.getContractorName()),
                orEmpty(from.getPaymentPurpose()),
                orEmpty(from.getContractorInn()),
                orEmpty(from.getContractorAccount()),
                orEmpty(from.getContractorBankName()),
                orEmpty(from.getMerchantName()),
                orEmpty(from.getStatus()),
                orEmpty(from.getAmountDebit()).length() > 0 ? "0" : "1");
    }
}
