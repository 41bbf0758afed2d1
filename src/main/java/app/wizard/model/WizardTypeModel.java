/*
 * Builds the simplest wizard for a payment transfer type: a single WizardStep titled from a string
 * resource. Before the current step is chosen, each step in the list is given this model as its
 * owner. The current step is then chosen by the Kotlin class of the first step. getSteps hands the
 * base class the same list.
 */
package app.wizard.model;

import wizard.WizardOwner;

import app.payment.type.PaymentTransferType;
import com.melrinia.mobile.R;

import wizardcore.BaseStep;
import wizardsteps.WizardStep;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class WizardTypeModel extends WizardOwner {
    private final List<WizardStep> items;

    public WizardTypeModel(PaymentTransferType wizardType, Context ctx) {
        super(wizardType);
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        String title = ctx.getString(R.string.wizard_step_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        // listOf gives a fixed one-element list, so the step set never changes after construction.
        this.items = CollectionsKt.listOf(new WizardStep(title));
        Iterator iterator = this.items.iterator();

        // Owners are set before setCurrentStep, so the step is already linked to this model when
        // it becomes current.
        while (iterator.hasNext()) {
            WizardStep it = (WizardStep) iterator.next();
            it.setOwner(this);
        }

        // The wizard starts on its first (and only) step.
        this.setCurrentStep(Reflection.getOrCreateKotlinClass(((WizardStep) CollectionsKt.first(this.items)).getClass()));
    }

    @Override
    protected List<BaseStep> getSteps() {
        // Returns the stored list itself, cast to the BaseStep element type the base class
        // expects.
        return (List) this.items;
    }
}
