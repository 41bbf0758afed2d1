/*
 * Presents the payment amount field and keeps its text in a two-decimal form. bind wires an
 * EditFieldView to the model's amount field. Typing is cut to at most two digits after the
 * separator, and the text is normalised by formatAmount when focus leaves. Every change of the
 * model text recomputes the NDS or net amounts. isValid normalises the text again, then applies
 * zero-amount rules that depend on the payment type and the sign-key field, and reports a failure
 * through the field's hint. setEditable flips the flag that the SBP_QR zero check depends on.
 */
package app.payment2;

import kotlin.Unit;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;

import app.accounts.NdsAmountField;
import app.binding2.EditTextExtensionsKt;
import app.payment.type.PaymentTransferType;
import app.profile.ConfirmType;
import app.profile.SignKeyType;
import app.resource.ids.ResourceIds2;
import app.inputfield.InputFieldViewModel;
import input.widget.ClearTextAction;
import app.model.ModelHolder;
import app.util.ConstantsLookup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Поле для ввода суммы с проверкой на нулевое значение.
 */
public final class AmountInputField extends BaseFieldPresenter {

    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_MAX_LENGTH = 8;

    private final Context context;
    private final NdsAmountField paymentDetailsController;
    /**
     * Starts true and is cleared only by setEditable(true); it is read only in the SBP_QR branch
     * of isValid, where false lets a zero amount pass.
     */
    private boolean allowFormatting;

    public AmountInputField(
            ModelHolder modelHolder,
            Context context,
            NdsAmountField paymentDetailsController
    ) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(paymentDetailsController, "paymentDetailsController");
        this.context = context;
        this.paymentDetailsController = paymentDetailsController;
        this.allowFormatting = true;
    }

    /**
     * Runs on every text change of the model amount field, user or programmatic.
     * SBP_B2B_QR_CODE_REG recomputes the net amount; every other type recomputes the NDS amounts.
     */
    private void onPaymentModeChanged() {
        if (getPaymentType() == PaymentTransferType.SBP_B2B_QR_CODE_REG) {
            paymentDetailsController.updateNetAmount();
        } else {
            paymentDetailsController.updateNdsAmounts();
        }
    }

    /**
     * Handles both focus directions. Gaining focus on the zero mask ("0.00" or "0,00") replaces it
     * with the ConstantsLookup value so the user starts fresh. Losing focus rewrites any text
     * through formatAmount, e.g. "12,5" becomes "12.50".
     */
    private void onFocusLost(EditFieldView editField, View v, boolean hasFocus) {
        String maskZero = "0.00";
        if ((Intrinsics.areEqual(editField.getText(), maskZero) || Intrinsics.areEqual(editField.getText(), "0,00")) && hasFocus) {
            editField.setText(ConstantsLookup.lookup(StringCompanionObject.INSTANCE));
        }

        if (!hasFocus) {
            editField.setText(formatAmount(editField.getText()));
        }
    }

    /**
     * BigDecimal equality includes scale, so only text with exactly two zero decimals matches:
     * "0.00" is true, but "0" and "0.0" are false. Unparsable text such as "0,00" or "" falls back
     * to a BigInteger, which never equals a BigDecimal, so it is false too. This is why isValid
     * formats the text first.
     */
    private boolean isZeroAmount(String value) {
        Number amount = StringsKt.toBigDecimalOrNull(value);
        Number amountValue = amount != null ? amount : BigInteger.ZERO;
        return Intrinsics.areEqual(amountValue, new BigDecimal(BigInteger.ZERO, 2));
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getAmountField();
    }

    @Override
    public boolean isValid() {
        // A typed amount is normalised to two decimals before any check, so the zero checks see text
        // such as "0.00"; an empty one stays empty, for the required check.
        if (getTransactionModel().getAmountField().getDisplayText().length() > 0) {
            getTransactionModel().getAmountField().setText(formatAmount(getTransactionModel().getAmountField().getDisplayText()));
        }
        // SBP_QR skips the zero check when the sign key shows the CHANGEABLE value. Otherwise a
        // zero amount fails only while allowFormatting is set, and a pass resets the hint.
        // SBP_REFUND rejects zero unconditionally. SBP_B2B_QR_CODE_REG rejects zero only when the
        // sign key shows ConfirmType.ONE_TIME. Every other type goes straight to the base check.
        PaymentTransferType paymentTransferType = getPaymentType();
        switch (paymentTransferType) {
            case SBP_QR:
                boolean hasEditedAmountQr = Intrinsics.areEqual(getTransactionModel().getSignKeyField().getDisplayText(), SignKeyType.CHANGEABLE.getValue());
                if (hasEditedAmountQr) {
                    return super.isValid();
                }
                boolean isZeroAmount = isZeroAmount(getTransactionModel().getAmountField().getText()) && allowFormatting;
                if (isZeroAmount) {
                    getTransactionModel().getAmountField().setHint(context.getString(ResourceIds2.error_zero_amount));
                    return false;
                }
                getTransactionModel().getAmountField().setHint(ConstantsLookup.lookup(StringCompanionObject.INSTANCE));
                return super.isValid();
            case SBP_REFUND:
                boolean isZeroAmount2 = isZeroAmount(getTransactionModel().getAmountField().getText());
                if (isZeroAmount2) {
                    getTransactionModel().getAmountField().setHint(context.getString(ResourceIds2.error_zero_refund_amount));
                    return false;
                }
                return super.isValid();
            case SBP_B2B_QR_CODE_REG:
                boolean hasEditedAmountB2B = Intrinsics.areEqual(getTransactionModel().getSignKeyField().getDisplayText(), ConfirmType.ONE_TIME.getValue());
                if (hasEditedAmountB2B && isZeroAmount(getTransactionModel().getAmountField().getText())) {
                    getTransactionModel().getAmountField().setHint(context.getString(ResourceIds2.error_zero_amount_one_time));
                    return false;
                }
                return super.isValid();
        }
        return super.isValid();
    }

    /**
     * Commas become dots before parsing, and unparsable input becomes zero, giving "0.00".
     * DecimalFormat rounds half-even to exactly two decimals without grouping, e.g. "12,345"
     * becomes "12.34" and "1234" becomes "1234.00". It follows the default locale, which may print
     * a comma separator, so the result gets one more comma-to-dot pass.
     */
    public final String formatAmount(String userInput) {
        Intrinsics.checkNotNullParameter(userInput, "userInput");
        String s = StringsKt.replace(userInput, ",", ".", false);
        BigDecimal amount = StringsKt.toBigDecimalOrNull(s);
        BigDecimal bigDecimalValue = amount != null ? amount : BigDecimal.ZERO;
        DecimalFormat formatter = new DecimalFormat();
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);
        formatter.setGroupingUsed(false);
        String formatted = formatter.format(bigDecimalValue);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return StringsKt.replace(formatted, ',', '.', false);
    }

    /**
     * The clear action is given "0.00" so that clearing produces the zero mask that onFocusLost
     * and the zero checks recognise. The text listener ignores isFromUser, so setText from isValid
     * or setEditable also triggers the amount recomputation.
     */
    public final void bind(EditFieldView editField) {
        Intrinsics.checkNotNullParameter(editField, "view");

        applyInputRestrictions(getTransactionModel().getAmountField().getCurrentState(),
                editField.getEditText());

        ClearTextAction clearTextAction = (ClearTextAction) editField.findAction(Reflection.getOrCreateKotlinClass(ClearTextAction.class));
        if (clearTextAction != null) {
            clearTextAction.setClearValue("0.00");
        }
        getTransactionModel().getAmountField().addTextListener((newValue, isFromUser) -> {
            Intrinsics.checkNotNullParameter(newValue, "<unused var>");
            onPaymentModeChanged();
            return Unit.INSTANCE;
        });

        editField.getEditText().setOnFocusChangeListener((editText, hasFocus) -> {
            onFocusLost(editField, editText, hasFocus);
        });

        EditText editText = editField.getEditText();
        Function1<Editable, Unit> trimDecimals = new Function1<Editable, Unit>() {
            @Override
            public Unit invoke(Editable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                String normalizedText = StringsKt.replace(it.toString(), ",", ".", false);
                // Only the text after the first separator is counted, e.g. typing "1.234" leaves
                // more than two digits, so the last character of the whole text is removed, giving
                // "1.23".
                if (StringsKt.indexOf(normalizedText, ".", 0, false) != -1) {
                    // Допускается не более двух знаков после разделителя
                    int pointPos = StringsKt.indexOf(normalizedText, ".", 0, false);
                    String substring = normalizedText.substring(pointPos + 1);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    if (substring.length() > 2) {
                        // Удаляем последний введённый символ
                        it.delete(it.length() - 1, it.length());
                    }
                }
                return Unit.INSTANCE;
            }
        };
        EditTextExtensionsKt.doAfterTextChanged(editText, trimDecimals);
    }

    /**
     * true disables the model field, turns off the SBP_QR zero check and replaces the text with
     * the ConstantsLookup value; false enables it and re-arms the check, keeping the text.
     */
    public final void setEditable(boolean isEditable) {
        allowFormatting = !isEditable;
        getTransactionModel().getAmountField().setEnabled(!isEditable);
        if (isEditable) {
            getTransactionModel().getAmountField().setText(ConstantsLookup.lookup(StringCompanionObject.INSTANCE));
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
