package app.service;

import app.model4.MccCodeModel;
import app.model4.ObdeDexTransactionInfoModel;

import io.reactivex.Single;

import synevex.models.CodeName;

/**
 * One corporate card transaction's details and what its MCC code means
 * (ObdeDexTransactionInteractor).
 */
public interface ObdeDexTransactionService {
    Single<ObdeDexTransactionInfoModel> getCardTransactionInfo(String cardId, String transactionId);

    /** The first entry the MCC directory gives for this code. */
    Single<MccCodeModel> getMccCodeInfo(String mccCode);

    /** The transaction's details, under the name the transaction info screen uses. */
    default Single<ObdeDexTransactionInfoModel> loadTransaction(String cardId, String transactionId) {
        return getCardTransactionInfo(cardId, transactionId);
    }

    /** The MCC code with its name (the directory entry's description), for the transaction info screen. */
    default Single<CodeName> loadCodeModel(String mccCode) {
        return getMccCodeInfo(mccCode).map(mcc -> new CodeName(mcc.getCode(), mcc.getDescription() == null ? "" : mcc.getDescription()));
    }
}
