/*
 * Formats and validates the payment amount field. bindAmountField applies the amount metadata
 * limits and installs a focus listener. On focus the listener clears a zero placeholder, and on
 * blur it reformats the text to two decimals. isValid reformats the stored amount, then rejects a
 * zero amount on one-time QR payments unless the VAT rate is zero or none, and hands all other
 * cases to the base presenter. formatAmount and isZeroAmount serve both paths.
 */
package app.payment2;

import android.content.Context;
import android.view.View;

import app.inputfield.InputFieldViewModel;
import app.model.ModelHolder;
import app.profile.QrUsageType;
import app.resource.ids.ResourceIds2;
import app.util.ConstantsLookup;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public final class AmountField extends BaseFieldPresenter {

    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    private final Context context;

    static {
        $stable = 8;
    }

    public AmountField(ModelHolder modelHolder,
                       Context context) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getAmount();
    }

    /**
     * Parses with Kotlin's toBigDecimalOrNull, treating unparseable text as zero. It then prints
     * exactly two decimals without grouping using the default-locale DecimalFormat, and swaps a
     * comma decimal separator for a dot. Examples: "1234.5" gives "1234.50", "abc" gives "0.00",
     * and "1.005" gives "1.00" under DecimalFormat's default half-even rounding.
     */
    private final String formatAmount(String str) {
        BigDecimal amount = StringsKt.toBigDecimalOrNull(str);
        if (amount == null) {
            amount = BigDecimal.ZERO;
        }

        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setMinimumFractionDigits(2);
        decimalFormat.setGroupingUsed(false);

        String format = decimalFormat.format(amount);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return StringsKt.replace(format, ',', '.', false);
    }

    private static final void onAmountFocusChanged(EditFieldView view, AmountField amountField, View focusedView, boolean hasFocus) {
        // Gaining focus on a zero placeholder, written with a dot or with a comma, empties the
        // field for typing.
        if (hasFocus && (Intrinsics.areEqual(view.getText(), "0.00") || Intrinsics.areEqual(view.getText(), "0,00"))) {
            view.setText(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
        }

        if (!hasFocus) {
            // Losing focus reformats only for one-time QR payments, or when the base amount is not
            // zero in the exact two-decimal sense of isZeroAmount.
            if (Intrinsics.areEqual(amountField.getTransactionModel().getQrType().getValue(), QrUsageType.ONE_TIME.getValue()) ||
                !amountField.isZeroAmount(amountField.getTransactionModel().getBaseAmount().getValue())) {
                view.setText(amountField.formatAmount(view.getText()));
            }
        }
    }

    /**
     * BigDecimal.equals also compares scale, so only a value parsed with two decimals counts.
     * "0.00" is zero, while "0", "0.0" and "" are not. Unparseable text falls back to
     * BigInteger.ZERO, which never equals a BigDecimal.
     */
    private final boolean isZeroAmount(String str) {
        Number number = StringsKt.toBigDecimalOrNull(str);
        if (number == null) {
            number = BigInteger.ZERO;
        }

        BigDecimal zero = new BigDecimal(BigInteger.ZERO, 2);

        return Intrinsics.areEqual(number, zero);
    }

    @Override
    public boolean isValid() {
        // Reformats the stored amount except for the sbp_b2b_qr_code_reg document and for a
        // reusable QR left empty, so a typed "0" becomes "0.00" before the zero check below.
        if (!Intrinsics.areEqual(getTransactionModel().getDocumentType(), "sbp_b2b_qr_code_reg")
                && (!Intrinsics.areEqual(getTransactionModel().getQrType().getValue(), QrUsageType.REUSABLE.getValue())
                    || getTransactionModel().getAmount().getValue().length() != 0)) {
            getTransactionModel().getAmount().setText(formatAmount(getTransactionModel().getAmount().getValue()));
        }

        boolean fieldValid;
        // A zero one-time QR amount fails unless the VAT rate is "0%" or the no-VAT string; this
        // branch skips super.isValid().
        if (Intrinsics.areEqual(getTransactionModel().getQrType().getValue(), QrUsageType.ONE_TIME.getValue())
                && !CollectionsKt.listOf(new String[]{"0%", context.getString(ResourceIds2.no_vat)}).contains(getTransactionModel().getVatRate().getValue())
                && isZeroAmount(getTransactionModel().getAmount().getValue())) {
            getTransactionModel().getAmount().setError(context.getString(ResourceIds2.error_zero_amount));
            fieldValid = false;
        } else {
            fieldValid = super.isValid();
        }
        return fieldValid;
    }

    public final void bindAmountField(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        applyInputRestrictions(getTransactionModel().getAmount().getMetadata(), view.getEditText());
        view.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View focusedView, boolean hasFocus) {
                onAmountFocusChanged(view, AmountField.this, focusedView, hasFocus);
            }
        });
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
