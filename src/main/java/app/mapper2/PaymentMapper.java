/*
 * Converts one SBP B2C transaction response into an SbpTransaction, replacing each missing string
 * with an empty one and deriving one flag from the debit amount.
 */
package app.mapper2;

import api.response.SbpB2CTransactionsResponse;

import mapping.Mapper;
import app.settings2.TransactionScenario;
import app.transaction.SbpTransaction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so one shared instance is used through instance and the constructor is private.
 */
public final class PaymentMapper extends Mapper<SbpB2CTransactionsResponse, SbpTransaction> {
    public static final PaymentMapper instance = new PaymentMapper();

    private PaymentMapper() {
    }

    @Override
    public SbpTransaction map(SbpB2CTransactionsResponse sbpB2CTransactionsResponse) {
        Intrinsics.checkNotNullParameter(sbpB2CTransactionsResponse, "from");
        // Every field except id turns null into "", so SbpTransaction gets no null strings from
        // these getters. The fourteenth argument is "0" when amountDebit is non-empty and "1" when
        // it is null or empty: a debit of "150.00" gives "0", and a null debit gives "1". A null
        // transactionScenario is passed to TransactionScenario.fromValue as "" rather than null.
        return new SbpTransaction(sbpB2CTransactionsResponse.getId(), sbpB2CTransactionsResponse.getSbpOperId() == null ? "" : sbpB2CTransactionsResponse.getSbpOperId(), sbpB2CTransactionsResponse.getSbpOperTime() == null ? "" : sbpB2CTransactionsResponse.getSbpOperTime(), sbpB2CTransactionsResponse.getAmountCredit() == null ? "" : sbpB2CTransactionsResponse.getAmountCredit(), sbpB2CTransactionsResponse.getAmountDebit() == null ? "" : sbpB2CTransactionsResponse.getAmountDebit(), sbpB2CTransactionsResponse.getClientAccount() == null ? "" : sbpB2CTransactionsResponse.getClientAccount(), sbpB2CTransactionsResponse.getContractorName() == null ? "" : sbpB2CTransactionsResponse.getContractorName(), sbpB2CTransactionsResponse.getPaymentPurpose() == null ? "" : sbpB2CTransactionsResponse.getPaymentPurpose(), sbpB2CTransactionsResponse.getContractorId() == null ? "" : sbpB2CTransactionsResponse.getContractorId(), sbpB2CTransactionsResponse.getContractorBankName() == null ? "" : sbpB2CTransactionsResponse.getContractorBankName(), sbpB2CTransactionsResponse.getMerchantId() == null ? "" : sbpB2CTransactionsResponse.getMerchantId(), sbpB2CTransactionsResponse.getMerchantName() == null ? "" : sbpB2CTransactionsResponse.getMerchantName(), sbpB2CTransactionsResponse.getStatus() == null ? "" : sbpB2CTransactionsResponse.getStatus(), (sbpB2CTransactionsResponse.getAmountDebit() == null ? "" : sbpB2CTransactionsResponse.getAmountDebit()).length() > 0 ? "0" : "1", TransactionScenario.Companion.fromValue(sbpB2CTransactionsResponse.getTransactionScenario() != null ? sbpB2CTransactionsResponse.getTransactionScenario() : ""), sbpB2CTransactionsResponse.getQrId() == null ? "" : sbpB2CTransactionsResponse.getQrId(), sbpB2CTransactionsResponse.getRefId() == null ? "" : sbpB2CTransactionsResponse.getRefId());
    }
}
