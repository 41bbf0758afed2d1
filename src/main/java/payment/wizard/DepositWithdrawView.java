/*
 * Screen callbacks for the deposit and withdrawal presenter: confirm, save, dialog, error and
 * loaded result.
 */
package payment.wizard;

import mvp.BaseView;

import app.model4.IdCardInfo;

public interface DepositWithdrawView extends BaseView {
    void onConfirm();

    void onSave();

    void showDialog(int stringId);

    void showError();

    void showResult(IdCardInfo result);
}
