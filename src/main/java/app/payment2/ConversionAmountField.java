/*
 * Presents one of two amount inputs, chosen by the alternateModel flag given to bind.
 * getPreparedAccount picks the amount or alternate amount input, and selectModel picks the
 * matching value model whose text determines the currency shown. bind restores the model text into
 * the view, attaches a CurrencyTextFormatter built from the input's restriction that writes
 * normalised amounts back to the model, mirrors state changes into the view, and binds enabled,
 * error and visibility. isValid requires a positive, parseable amount before deferring to the base
 * amount check.
 */
package app.payment2;

import android.content.Context;

import app.binding2.EditFieldBindingsKt;
import app.binding2.ObservableBindingsKt;
import app.binding2.ViewExtensions;
import meta.InputSpec;
import meta.MetaValue;
import app.inputfield.InputFieldViewModel;
import app.model.ModelHolder;
import app.resource.ids.ResourceIds2;
import app.ui.textinput.CurrencyTextFormatter;
import app.ui.util.AllowedAccounts;
import app.ui.util.AmountFormatter;
import app.util.ConstantsLookup;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

public final class ConversionAmountField extends processors.AmountField {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    private final Context context;
    /**
     * Set by bind and read by getPreparedAccount, selectModel, subscribeInput and isValid; before
     * bind it is false, so all of these use the primary amount.
     */
    private boolean alternateModel;

    public ConversionAmountField(ModelHolder modelHolder, Context context) {
        super(modelHolder);
        this.context = context;
    }

    public void bind(EditFieldView view, boolean alternateModel) {
        // Must come first: every later step reaches the model through getPreparedAccount, which
        // depends on this flag.
        this.alternateModel = alternateModel;
        if (getPreparedAccount().getDisplayText().length() > 0) {
            view.setText(getPreparedAccount().getDisplayText());
        }
        CurrencyTextFormatter maskFormatter = createMaskedInput(view);
        // Without a meta state or restriction no formatter is bound, and the view takes text
        // unformatted.
        if (maskFormatter != null) {
            maskFormatter.bind(view);
        }
        getPreparedAccount().addFocusListener(hasFocus -> {
            // The view is cleared whenever the model reports lost focus or the view itself does
            // not hold focus.
            if (!(Boolean) hasFocus || !ViewExtensions.hasFocus(view)) {
                view.setText(ConstantsLookup.getEmptyValue(StringCompanionObject.INSTANCE));
            }
            return Unit.INSTANCE;
        });
        subscribeInput(view);
        EditFieldBindingsKt.bindEnabled(view, getPreparedAccount());
        EditFieldBindingsKt.bindError(view, getPreparedAccount());
        EditFieldBindingsKt.bindVisibility(view, getPreparedAccount());
    }

    public static final String access$provideActualCurrency(ConversionAmountField conversionAmountField) {
        return conversionAmountField.provideActualCurrency();
    }

    private InputFieldViewModel selectModel() {
        return alternateModel
                ? getTransactionModel().getAlternateAmountValue()
                : getTransactionModel().getAmountValue();
    }

    private CurrencyTextFormatter createMaskedInput(EditFieldView view) {
        MetaValue metaValue = getPreparedAccount().getCurrentState();
        if (metaValue == null) {
            return null;
        }
        InputSpec field = metaValue.getRestriction();
        if (field == null) {
            return null;
        }
        view.setInputType(field.getInputType());
        // The currency is passed as a function rather than a value, so the formatter gets the
        // currency of the selected model at each call instead of the one current at bind time.
        return new CurrencyTextFormatter(
                field.getFractionDigits(),
                field.getMaxLength(),
                null,
                new ActualCurrencyFunction(this),
                (Function1<String, Unit>) it -> {
                    // Null or blank text is ignored, so emptying the view does not clear the model
                    // through this callback.
                    if (it != null && !StringsKt.isBlank(it)) {
                        String text = formatAmount(it);
                        getPreparedAccount().setText(text);
                    }
                    return Unit.INSTANCE;
                },
                4,
                null
        );
    }

    private String formatAmount(String it) {
        // Kept in the machine form (a dot, no grouping) that isValid and the rate request read.
        BigDecimal value = StringsKt.toBigDecimalOrNull(it);
        // Unparseable text such as '12,5' or 'abc' is stored unchanged; parseable text goes
        // through AmountFormatter.normalize with 2 and 2.
        return value == null ? it : AmountFormatter.normalize(value, 2, 2);
    }

    // Falls back to a single space when the account has no known currency
    private String provideActualCurrency() {
        // Looks up the currency by the display text of the value model from selectModel, not by
        // the edited amount input.
        String currency = AllowedAccounts.INSTANCE.findCurrencyName(selectModel().getDisplayText());
        if (currency == null) {
            return " " ;
        } else {
            return currency;
        }
    }

    private void setValueText(EditFieldView view, String value) {
        // The empty value is set before value, so each update reaches the view as two setText
        // calls, even when value equals its current text.
        view.setText(ConstantsLookup.getEmptyValue(StringCompanionObject.INSTANCE));
        view.setText(value);
    }

    /**
     * Watches the amount state that matches alternateModel. Each change clears the hint
     * and pushes the model's display text back into the view.
     */
    private void subscribeInput(EditFieldView view) {
        Observable flow = ObservableBindingsKt.mapChangedValues(
                ObservableBindingsKt.observeChanges(
                        alternateModel
                                ? getTransactionModel().getAlternateAmountState()
                                : getTransactionModel().getAmountState()
                )
        );
        Function1<String, Unit> onNext = (it) -> {
            InputFieldViewModel account = getPreparedAccount();
            account.setHint(ConstantsLookup.getEmptyValue(StringCompanionObject.INSTANCE));
            setValueText(view, getPreparedAccount().getDisplayText());
            return Unit.INSTANCE;
        };
        // The emitted value itself is ignored and the text always comes from the prepared input;
        // the subscription is registered through addDisposable rather than kept here.
        Disposable disposable = flow.subscribe((v) -> onNext.invoke((String) v));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return alternateModel
                ? getTransactionModel().getAlternateAmountInput()
                : getTransactionModel().getAmountInput();
    }

    @Override
    public boolean isValid() {
        boolean result;
        if (getPreparedAccount().getDisplayText().length() == 0 ) {
            result = false;
            getPreparedAccount().setHint(this.context.getString(ResourceIds2.fieldRequired));
        } else {
            // Unparseable text counts as zero and fails like zero or a negative number. '0.00',
            // '-5' and 'abc' all set the must-be-positive hint naming the amount or alternate
            // amount label, while '12.50' clears the hint and defers to the base AmountField
            // check.
            BigDecimal value = StringsKt.toBigDecimalOrNull(getPreparedAccount().getDisplayText());
            if (value == null) {
                value = BigDecimal.ZERO;
            }
            if (value.compareTo(BigDecimal.ZERO) <= 0) {
                result = false;
                InputFieldViewModel account = getPreparedAccount();
                String string = context.getString(ResourceIds2.amountMustBePositive, this.context.getString(alternateModel ? ResourceIds2.alternateAmountLabel : ResourceIds2.amountLabel));
                account.setHint(string);
            } else {
                // Cleared before super.isValid runs, so a hint left by an earlier failure here
                // does not outlive a now-positive amount.
                getPreparedAccount().setHint(ConstantsLookup.getEmptyValue(StringCompanionObject.INSTANCE));
                result = super.isValid();
            }
        }
        return result;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() { }
    }

    static final class ActualCurrencyFunction implements Function0<String> {
        /**
         * Holds the field as Object and casts it back on each invoke; access$provideActualCurrency
         * exists so that this separate class can reach the private method.
         */
        private final Object receiver;

        ActualCurrencyFunction(Object receiver) {
            this.receiver = receiver;
        }

        @Override
        public final String invoke() {
            return ConversionAmountField.access$provideActualCurrency((ConversionAmountField) this.receiver);
        }
    }
}
