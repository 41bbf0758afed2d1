package app.wizard.model;

import wizard.WizardOwner;

import app.payment.type.PaymentTransferType;
import app.resource.R;

import wizardcore.BaseStep;
import wizardsteps.WizardStep;

import Yt.r_2;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import ku.J_2;
import ku.p_2;

public final class WizardTypeModel extends WizardOwner {
    private final List<WizardStep> items;

    public WizardTypeModel(PaymentTransferType wizardType, Context ctx) {
        super(wizardType);
        p_2.f(wizardType, "wizardType");
        p_2.f(ctx, "ctx");
        String title = ctx.getString(R.string.wizard_step_title);
        p_2.e(title, "getString(...)");
        // The wizard holds exactly one step, titled from resources.
        this.items = r_2.e(new WizardStep(title));
        Iterator iterator = this.items.iterator();

        // Steps are linked to this owner before the current step is chosen below.
        while (iterator.hasNext()) {
            WizardStep it = (WizardStep) iterator.next();
            it.setOwner(this);
        }

        // The wizard starts on its first (and only) step.
        this.setCurrentStep(J_2.b(((WizardStep) r_2.Z(this.items)).getClass()));
    }

    @Override
    protected List<BaseStep> getSteps() {
        // The cast exposes the same list as base steps, without building a new list.
        return (List) this.items;
    }
}
