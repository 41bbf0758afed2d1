/*
 * Builds the single DocumentStep, titled from a string resource, makes this wizard its owner and
 * sets it as the current step, so the wizard opens on that step.
 */
package app.payment.wizard2;

import android.content.Context;

import app.payment.type.PaymentTransferType;
import app.resource.ids.ResourceIds2;

import documentstep.DocumentStep;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import wizard.WizardOwner;

/**
 * The wizard that registers an SBP B2B QR code (SBP_B2B_QR_CODE_REG): one step, the QR code form
 * (DocumentStep / QrCreateFragment, whose fields tell this type from SBP_QR).
 */
public final class CurrencyPaymentWizard extends WizardOwner {
    public static final int $stable = 8;
    private final List<DocumentStep> steps;

    public CurrencyPaymentWizard(PaymentTransferType wizardType, Context ctx) {
        super(wizardType);
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        String string = ctx.getString(ResourceIds2.documentStepTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.steps = CollectionsKt.listOf(new DocumentStep(string));
        // Each step is linked to this wizard before setCurrentStep runs.
        for (DocumentStep step : this.steps) {
            step.setOwner(this);
        }
        // The current step is chosen by the Kotlin class of the first step, which is also the only
        // one.
        setCurrentStep(Reflection.getOrCreateKotlinClass(CollectionsKt.first(this.steps).getClass()));
    }

    @Override
    protected List<DocumentStep> getSteps() {
        return this.steps;
    }
}
