/*
 * Wizard owner with a single DocumentStep whose title comes from a string resource read through
 * the given Context. The constructor builds the one-element step list and gives each step this
 * owner. It then makes the first step's Kotlin class the current step. getSteps hands the same
 * list to the base class.
 */
package wizard.document;

import wizard.WizardOwner;

import app.resource.ids.ResourceIds2;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import documentstep.DocumentStep;

import app.wizard.step.WizardStep;

import app.payment.type.PaymentTransferType;

public final class DocumentWizardModel extends WizardOwner {
    private final List<DocumentStep> steps;

    public DocumentWizardModel(PaymentTransferType wizardType, Context ctx) {
        super(wizardType);
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        String string = ctx.getString(ResourceIds2.documentStepTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.steps = CollectionsKt.listOf(
                new DocumentStep(string)
        );
        for (DocumentStep step : this.steps) {
            step.setOwner(this);
        }
        setCurrentStep(Reflection.getOrCreateKotlinClass(CollectionsKt.first(this.steps).getClass()));
    }

    @Override
    protected List<WizardStep> getSteps() {
        // Cast through the raw List type because a List<DocumentStep> is not a List<WizardStep> in
        // Java generics; the elements themselves are unchanged.
        return (List<WizardStep>) (List) this.steps;
    }
}
