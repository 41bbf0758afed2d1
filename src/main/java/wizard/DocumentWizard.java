/*
 * Sets up a one-step wizard for a payment transfer type, whose single document view screen is
 * titled from a string resource. Each step is attached to the wizard before the root class is set
 * to the first step's Kotlin class. getSteps exposes the same list typed as steps.
 */
package wizard;

import wizard.WizardOwner;

import steps.Step;

import com.melrinia.mobile.R;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import app.payment.type.PaymentTransferType;

import java.util.List;

import kotlin.jvm.internal.Reflection;

import ui.screens.documents.DocumentViewScreen;

public final class DocumentWizard extends WizardOwner {
    private final List<DocumentViewScreen> steps;

    public DocumentWizard(PaymentTransferType wizardType, Context ctx) {
        super(wizardType);
        // The Context is used only to resolve this title and is not stored.
        String docTitle = ctx.getString(R.string.docfs_document_title);
        this.steps = CollectionsKt.listOf(
            new DocumentViewScreen(docTitle)
        );
        for (DocumentViewScreen step : this.steps) {
            step.attach(this);
        }
        setRootClass(Reflection.getOrCreateKotlinClass((CollectionsKt.first(this.steps)).getClass()));
    }

    @Override
    protected List<Step> getSteps() {
        // Returns the same list instance, cast unchecked to List<Step>, without copying it.
        return (List<Step>) (List) this.steps;
    }
}
