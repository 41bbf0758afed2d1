package app.service;

import app.model4.MccCodeModel;
import app.model4.ObdeDexTransactionInfoModel;

import io.reactivex.Single;

/**
 * One corporate card transaction's details and what its MCC code means
 * (ObdeDexTransactionInteractor).
 */
public interface ObdeDexTransactionService {
    Single<ObdeDexTransactionInfoModel> getCardTransactionInfo(String cardId, String transactionId);

    /** The first entry the MCC directory gives for this code. */
    Single<MccCodeModel> getMccCodeInfo(String mccCode);
}
