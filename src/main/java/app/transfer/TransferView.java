/*
 * View contract for the transfer screen. One call displays the full transfer details tagged with a
 * request code, including a boxed commission that may be null. Another call sets a switch state
 * for a request code.
 */
package app.transfer;

import app.settings2.AccountStatus2;

import mvp.BaseView;

public interface TransferView extends BaseView {

    void showTransferDetails(int requestCode,
                             boolean isInstant,
                             long amount,
                             Long commission,
                             String accountName,
                             AccountStatus2 accountCreditStatus,
                             String accountCurrency,
                             int availableAccountsCount,
                             int accountIndex);

    void setSwitchState(int requestCode, boolean rightVisible);
}
