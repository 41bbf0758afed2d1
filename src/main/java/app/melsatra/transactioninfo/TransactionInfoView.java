/*
 * Receives the fully assembled transaction from the transaction presenter.
 */
package app.melsatra.transactioninfo;

import mvp.BaseView;

import obdedex.ObdeDexTransactionInfo;

public interface TransactionInfoView extends BaseView {
    void showTransactionInfo(ObdeDexTransactionInfo info);
}
