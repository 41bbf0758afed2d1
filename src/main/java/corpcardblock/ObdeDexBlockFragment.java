/*
 * Builds the corporate card block step on the wizard's shared model. Once the view exists, it
 * attaches itself to the wizard's ObdeDexBlockStep, binds the model, locks the card number, and
 * wires the reason dropdown and the Save and Sign buttons. The three public fields are filled by
 * injectWizardComponent before use, and each getter throws if its field is still null. Form
 * validity rests on the reason alone.
 */
package corpcardblock;

import android.os.Bundle;
import android.view.View;

import app.binding.FragmentCorporateCardWizardBlockStepBinding;

import app.payment2.ObdeDexBlockReasonPresenter;
import app.payment2.SignSaveStep;

import app.wizard.WizardComponent;

import base.SbpCustomerViewFragment;

import input.widget.DropdownAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import wizard.WizardOwner;

/**
 * The step of a corporate card block request: the card the wizard was opened for (its number, not to be changed) and
 * the reason for blocking it, picked from the bank's CORP_CARD_BLOCK_REASON reference book (ObdeDexBlockReasonPresenter);
 * Save and Sign save the request once a reason is picked.
 */
public final class ObdeDexBlockFragment extends SbpCustomerViewFragment<FragmentCorporateCardWizardBlockStepBinding> {
    /** Filled by the wizard component's CorpCardBlockComponent. */
    public WizardOwner wizardOwner;
    public ObdeDexBlockReasonPresenter reasonViewProcessor;
    public SignSaveStep actionButtonsViewProcessor;

    /**
     * The base class inflates the binding through this factory.
     */
    public ObdeDexBlockFragment() {
        super(ObdeDexBlockBindingInflater.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The step is looked up by its Kotlin class in the wizard; the cast assumes the wizard
        // registered an ObdeDexBlockStep.
        ObdeDexBlockStep wizardStep = (ObdeDexBlockStep) getWizardOwner().getStep(Reflection.getOrCreateKotlinClass(ObdeDexBlockStep.class));
        wizardStep.attach(this);

        FragmentCorporateCardWizardBlockStepBinding binding = getBinding();
        binding.setModel(getWizardOwner().getModel());
        // The card is fixed when the wizard opens, so its number field can't be edited.
        getWizardOwner().getModel().getCardNumber().setEnabled(false);
        binding.efReason.addActions(new DropdownAction());
        getReasonViewProcessor().bind(binding.efReason);
        // The buttons act through the same step this fragment attached to.
        getActionButtonsViewProcessor().bindWizardStep(wizardStep, binding.btnSave, binding.btnSign, null);
    }

    @Override
    public void injectWizardComponent(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.corpCardBlockComponent().inject(this);
    }

    @Override
    public String[] getRequiredFieldNames() {
        // The four document fields this step reports as required.
        return new String[]{"CARD_ID", "CARD_NUMBER", "REASON_CODE", "REASON"};
    }

    @Override
    public boolean isFormValid() {
        return getReasonViewProcessor().isValid();
    }

    /**
     * Throws UninitializedPropertyAccessException when read before injection, as do the other two
     * getters.
     */
    public final WizardOwner getWizardOwner() {
        if (this.wizardOwner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
        }
        return this.wizardOwner;
    }

    public final ObdeDexBlockReasonPresenter getReasonViewProcessor() {
        if (this.reasonViewProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reasonViewProcessor");
        }
        return this.reasonViewProcessor;
    }

    public final SignSaveStep getActionButtonsViewProcessor() {
        if (this.actionButtonsViewProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionButtonsViewProcessor");
        }
        return this.actionButtonsViewProcessor;
    }
}
