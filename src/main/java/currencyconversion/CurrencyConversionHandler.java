/*
 * Builds the one-step wizard for a currency conversion of the given transfer type. It creates the
 * single CurrencyConversionStep, links it back to this owner and makes it the current step.
 */
package currencyconversion;

import app.payment.type.PaymentTransferType;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import wizard.WizardOwner;

/**
 * The wizard of an online currency conversion: one step, the conversion form.
 */
public final class CurrencyConversionHandler extends WizardOwner {
    public static final int $stable = 8;
    private final List<CurrencyConversionStep> steps;

    public CurrencyConversionHandler(PaymentTransferType wizardType) {
        super(wizardType);
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        this.steps = CollectionsKt.listOf(new CurrencyConversionStep());
        // Owners must be set before a step is shown, since the step's title reads the owner's
        // document through getOwner().
        for (CurrencyConversionStep step : this.steps) {
            step.setOwner(this);
        }
        // The current step is chosen by the Kotlin class of the first step.
        setCurrentStep(Reflection.getOrCreateKotlinClass(CollectionsKt.first(this.steps).getClass()));
    }

    @Override
    protected List<CurrencyConversionStep> getSteps() {
        return this.steps;
    }
}
