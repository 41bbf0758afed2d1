package app.confirm;

import mvp.BaseView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * View for the confirmation dialog. onProceed and onCancel are called by the presenter after
 * confirmation, or at once when no confirmation is needed.
 */
public interface ConfirmDialogView extends BaseView {

    /**
     * Показываем запрос подтверждения с заданным сообщением и действием.
     */
    void showConfirmation(String message, Function0<Unit> onConfirm);

    void onProceed();

    void onCancel();
}
