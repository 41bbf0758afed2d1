/*
 * Transfer screen contract driven by a presenter. It shows source, account, amounts, fields and
 * transfer or payment details, toggles progress, loading and submit state, and reports errors or
 * success. It also asks for a PIN with a callback to run on confirmation and supplies its current
 * TransferState.
 */
package app.transfer2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import meta.MetaValue;

import mvp.BaseView;

import signkey.SignKeyParam;

import state.TransferState;

public interface TransferView extends BaseView {
    void hideProgress();

    TransferState getTransferState();

    /**
     * onConfirm is the action to run once the user confirms the PIN request.
     */
    void requestPin(String message, Function0<Unit> onConfirm);

    void setLoading(boolean loading);

    void setSubmitEnabled(boolean enabled);

    void setVisible(boolean visible);

    void showAccount(String account, boolean enabled);

    void showAmounts(MetaValue firstAmount, MetaValue secondAmount, MetaValue thirdAmount, String currency);

    void showError(String title, String message);

    void showFields(Map<String, String> fields);

    void showPaymentDetails(String first, Long value, String second, String third);

    void showSource(SignKeyParam signKeyParam, String source);

    void showSuccess();

    void showTransferDetails(String first, String second, String third);

    void showTransferForm(String first, String second, String third, String fourth, String fifth, String sixth, boolean firstFlag, boolean secondFlag);
}
