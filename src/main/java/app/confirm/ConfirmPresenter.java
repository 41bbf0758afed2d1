/*
 * Decides whether a proceed or cancel action must first be confirmed by the user.
 * setAmountAndRenewalType stores the values to check, and proceed() and cancel() each wrap the
 * matching view callback and pass it to confirmThen. confirmThen shows the confirmation dialog
 * only when the renewal type maps to NON_RENEWABLE and the stored amount is below the document's
 * amount field value. Otherwise the callback runs at once, and the dialog receives the callback to
 * run once the user confirms.
 */
package app.confirm;

import com.melrinia.mobile.R;

import app.ui.util.AmountFormatter;

import mvp.BasePresenter;

import app.service.LoginMarker;

import app.settings2.RenewalType;

import payment.document2.PaymentDocument;

import android.content.Context;

import java.math.BigDecimal;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ConfirmPresenter extends BasePresenter<ConfirmDialogView, LoginMarker> {

    private final Context context;
    private final PaymentDocument model;

    /**
     * Both stay null until setAmountAndRenewalType is called; while either is null, confirmThen
     * runs the action without asking.
     */
    private BigDecimal amount;
    private String renewalType;

    public ConfirmPresenter(
            LoginMarker interactor,
            Context ctx,
            PaymentDocument model
    ) {
        super(interactor);
        this.context = ctx;
        this.model = model;
    }

    /**
     * Собираем сообщение для диалога с отформатированной суммой.
     */
    private String buildMessage(String minAmount) {
        // The raw minimum amount string is formatted by AmountFormatter with its default arguments
        // before being placed into the warning text.
        return context.getString(
                R.string.min_amount_warning,
                AmountFormatter.formatAmount$default(AmountFormatter.INSTANCE, minAmount, 0, 0, 6, null)
        );
    }

    /** true, если это «невозобновляемый» платёж и его сумма &lt; минимального лимита. */
    private boolean isNonRenewableBelowLimit(BigDecimal amount, RenewalType type) {
        // Example: amount 50 and an amount field of "100" give a comparison result of -1, so the
        // result is true. A field value that is not a number makes the BigDecimal constructor
        // throw NumberFormatException.
        return type == RenewalType.NON_RENEWABLE
                && amount.compareTo(new BigDecimal(model.getAmountField().getValue())) < 0;
    }

    /**
     * Логика запроса подтверждения:
     * если условия выполняются — показываем диалог, иначе сразу вызываем onConfirm().
     */
    private void confirmThen(Function0<Unit> onConfirm) {
        // Reads the fields into locals so the null check and the comparison work on the same pair
        // of values.
        BigDecimal amt = amount;
        String type = renewalType;
        if (amt != null && type != null
                && isNonRenewableBelowLimit(amt, RenewalType.Companion.fromValue(type))
        ) {
            ConfirmDialogView v = getView();
            // With no attached view, neither the dialog nor onConfirm runs.
            if (v != null) {
                v.showConfirmation(buildMessage(model.getAmountField().getValue()), onConfirm);
            }
        } else {
            onConfirm.invoke();
        }
    }

    public final void proceed() {
        confirmThen(() -> {
            ConfirmDialogView v = getView();
            if (v != null) v.onProceed();
            return Unit.INSTANCE;
        });
    }

    public final void cancel() {
        confirmThen(() -> {
            ConfirmDialogView v = getView();
            if (v != null) v.onCancel();
            return Unit.INSTANCE;
        });
    }

    /**
     * Установить сумму и тип возобновления для проверки.
     */
    public final void setAmountAndRenewalType(BigDecimal amt, String type) {
        this.amount = amt;
        this.renewalType = type;
    }
}
