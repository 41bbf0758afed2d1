/*
 * Drives one wizard step that collects a client's name and id, a subscription purpose, a validity
 * period, and a service id and name. Dependencies arrive through injectDependencies, which must
 * run before onViewCreated, because each getter throws if its field is unset. onViewCreated finds
 * the WizardStep in the owner, attaches this fragment to it, binds the wizard data, adds field
 * actions and hands each control to its presenter. The Next button asks every presenter to
 * validate and advances the step only if all of them pass.
 */
package app.sbp.clientwizard;

import wizard.WizardOwner;

import input.widget.ClearTextAction;
import input.widget.HelpPopupAction;

import app.wizard.step.WizardStepBase;

import app.sbp.base.SbpCustomerViewFragment;

import app.payment2.AccountTextPresenter;
import app.payment2.FieldValidationPresenter;
import app.payment2.PairedFieldsHandler;
import app.payment2.PeriodFieldPresenter;
import app.payment2.PeriodRadioPresenter;
import app.payment2.SecondaryServiceNamePresenter;
import app.payment2.ServiceNamePresenter;

import app.resource.ids.ResourceStrings;

import app.sbp.wizard.WizardStep;

import kotlin.Unit;

import app.binding.FragmentSbpClientWizardCreateClientStepBinding;

import app.binding2.ViewExtensions;

import app.wizard.WizardComponent;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ClientWizardFragment extends SbpCustomerViewFragment<FragmentSbpClientWizardCreateClientStepBinding> {

    /**
     * Public so that ClientWizardInjector can assign it; read through getWizardOwner, which throws
     * while it is null.
     */
    public WizardOwner wizardOwner;

    /**
     * Injected presenters, one per form control: onViewCreated binds each one to its view, and
     * isFormValid asks each one in turn.
     */
    public PairedFieldsHandler clientIdViewProcessor;
    public AccountTextPresenter clientNameViewProcessor;
    public PeriodFieldPresenter inputValidityPeriodViewProcessor;
    public FieldValidationPresenter subscriptionPurposeViewProcessor;
    public SecondaryServiceNamePresenter subscriptionServiceNameProcessor;
    public ServiceNamePresenter subscriptionServiceIdProcessor;
    public PeriodRadioPresenter validityPeriodViewProcessor;

    /**
     * Set in onViewCreated from the owner; onNextClicked throws if Next is handled before that.
     */
    private WizardStep wizardStep;

    public ClientWizardFragment() {
        super(ClientWizardInflater.INSTANCE);
    }

    /**
     * Advances only when isFormValid returns true; an invalid form leaves the step where it is.
     */
    private static final Unit onNextClicked(ClientWizardFragment fragment) {
        if (fragment.isFormValid()) {
            WizardStepBase wizardStep = fragment.wizardStep;
            if (wizardStep == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
                wizardStep = null;
            }
            wizardStep.next();
        }
        return Unit.INSTANCE;
    }

    @Override
    public String[] getRequiredKeys() {
        return new String[]{
                "CUSTOMER_NAME", "CUSTOMER_ID",
                "SUBSCRIPTION_PURPOSE",
                "QR_TTL_UNIT", "QR_TTL_VALUE",
                "REDIRECT_LINK",
                "SUBSCRIPTION_SERVICE_ID", "SUBSCRIPTION_SERVICE_NAME"
        };
    }

    @Override
    public boolean isFormValid() {
        // The non-short-circuit & makes every presenter's isValid run even after one returns
        // false, where && would skip the later presenters.
        return getClientNameViewProcessor().isValid() &
                getClientIdViewProcessor().isValid() &
                getSubscriptionPurposeViewProcessor().isValid() &
                getValidityPeriodViewProcessor().isValid() &
                getInputValidityPeriodViewProcessor().isValid() &
                getSubscriptionServiceIdProcessor().isValid() &
                getSubscriptionServiceNameProcessor().isValid();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The step is looked up by class in the owner; a missing step throws
        // UninitializedPropertyAccessException before any view is bound.
        WizardStep step = (WizardStep) getWizardOwner().find(Reflection.getOrCreateKotlinClass(WizardStep.class));
        this.wizardStep = step;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            step = null;
        }
        step.attach(this);
        FragmentSbpClientWizardCreateClientStepBinding binding = getBinding();
        // The layout binding receives the owner's shared wizard data.
        binding.setWizardData(getWizardOwner().getWizardData());

        // Add field actions
        EditFieldView efPurposeHelp = binding.efPurposeHelp;
        Object helpCompanion = HelpPopupAction.Companion;
        String helpText = getString(ResourceStrings.purposeHelpText);
        Intrinsics.checkNotNullExpressionValue(helpText, "getString(...)");
        // The purpose help field gets a help popup with the purpose text plus a clear action; each
        // of the other six fields gets only a clear action.
        efPurposeHelp.addActions(new HelpPopupAction(helpText, false, 2, null), new ClearTextAction());
        binding.efClientName.addActions(new ClearTextAction());
        binding.efClientId.addActions(new ClearTextAction());
        binding.efLinkPurpose.addActions(new ClearTextAction());
        binding.efValidity.addActions(new ClearTextAction());
        binding.efServiceId.addActions(new ClearTextAction());
        binding.efServiceName.addActions(new ClearTextAction());

        // Attach & bind fields
        AccountTextPresenter clientNameViewProcessor = getClientNameViewProcessor();
        EditFieldView efClientName = binding.efClientName;
        Intrinsics.checkNotNullExpressionValue(efClientName, "efClientName");
        clientNameViewProcessor.attachAccountField(efClientName);
        PairedFieldsHandler clientIdViewProcessor = getClientIdViewProcessor();
        EditFieldView efClientId = binding.efClientId;
        Intrinsics.checkNotNullExpressionValue(efClientId, "efClientId");
        clientIdViewProcessor.bindView(efClientId);
        FieldValidationPresenter subscriptionPurposeViewProcessor = getSubscriptionPurposeViewProcessor();
        EditFieldView efLinkPurpose = binding.efLinkPurpose;
        Intrinsics.checkNotNullExpressionValue(efLinkPurpose, "efLinkPurpose");
        subscriptionPurposeViewProcessor.bindEditText(efLinkPurpose);
        PeriodRadioPresenter validityPeriodViewProcessor = getValidityPeriodViewProcessor();
        RadioGroup rgValidityPeriod = binding.rgValidityPeriod;
        Intrinsics.checkNotNullExpressionValue(rgValidityPeriod, "rgValidityPeriod");
        // The validity radio group is handed to its presenter to select a default period, rather
        // than being bound the way the text fields are.
        validityPeriodViewProcessor.selectDefaultPeriod(rgValidityPeriod);
        PeriodFieldPresenter inputValidityPeriodViewProcessor = getInputValidityPeriodViewProcessor();
        EditFieldView efValidity = binding.efValidity;
        Intrinsics.checkNotNullExpressionValue(efValidity, "efValidity");
        inputValidityPeriodViewProcessor.bindPeriodView(efValidity);
        ServiceNamePresenter subscriptionServiceIdProcessor = getSubscriptionServiceIdProcessor();
        EditFieldView efServiceId = binding.efServiceId;
        Intrinsics.checkNotNullExpressionValue(efServiceId, "efServiceId");
        subscriptionServiceIdProcessor.bindServiceNameView(efServiceId);
        SecondaryServiceNamePresenter subscriptionServiceNameProcessor = getSubscriptionServiceNameProcessor();
        EditFieldView efServiceName = binding.efServiceName;
        Intrinsics.checkNotNullExpressionValue(efServiceName, "efServiceName");
        subscriptionServiceNameProcessor.bindSecondaryServiceNameView(efServiceName);

        // TYPE_CLASS_NUMBER without sign or decimal flags limits the validity keyboard to digits;
        // it is set after the presenter has bound the field.
        binding.efValidity.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        Button btnNext = binding.btnNext;
        Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
        // The click goes through the static helper with this fragment.
        ViewExtensions.setOnClick(btnNext, () -> onNextClicked(this));
    }

    @Override
    public void injectDependencies(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Reaches the client-wizard component through the payment-detail component and injects
        // this fragment with it.
        component.getPaymentDetailComponent().getClientWizardComponent().inject(this);
    }

    /**
     * Each getter returns its field or throws UninitializedPropertyAccessException naming that
     * field.
     */
    public final PairedFieldsHandler getClientIdViewProcessor() {
        PairedFieldsHandler pairedFieldsHandler = this.clientIdViewProcessor;
        if (pairedFieldsHandler != null) {
            return pairedFieldsHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clientIdViewProcessor");
        return null;
    }

    public final AccountTextPresenter getClientNameViewProcessor() {
        AccountTextPresenter accountTextPresenter = this.clientNameViewProcessor;
        if (accountTextPresenter != null) {
            return accountTextPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clientNameViewProcessor");
        return null;
    }

    public final PeriodFieldPresenter getInputValidityPeriodViewProcessor() {
        PeriodFieldPresenter periodFieldPresenter = this.inputValidityPeriodViewProcessor;
        if (periodFieldPresenter != null) {
            return periodFieldPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("inputValidityPeriodViewProcessor");
        return null;
    }

    public final FieldValidationPresenter getSubscriptionPurposeViewProcessor() {
        FieldValidationPresenter fieldValidationPresenter = this.subscriptionPurposeViewProcessor;
        if (fieldValidationPresenter != null) {
            return fieldValidationPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("subscriptionPurposeViewProcessor");
        return null;
    }

    public final ServiceNamePresenter getSubscriptionServiceIdProcessor() {
        ServiceNamePresenter serviceNamePresenter = this.subscriptionServiceIdProcessor;
        if (serviceNamePresenter != null) {
            return serviceNamePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("subscriptionServiceIdProcessor");
        return null;
    }

    public final SecondaryServiceNamePresenter getSubscriptionServiceNameProcessor() {
        SecondaryServiceNamePresenter secondaryServiceNamePresenter = this.subscriptionServiceNameProcessor;
        if (secondaryServiceNamePresenter != null) {
            return secondaryServiceNamePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("subscriptionServiceNameProcessor");
        return null;
    }

    public final PeriodRadioPresenter getValidityPeriodViewProcessor() {
        PeriodRadioPresenter periodRadioPresenter = this.validityPeriodViewProcessor;
        if (periodRadioPresenter != null) {
            return periodRadioPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("validityPeriodViewProcessor");
        return null;
    }

    /**
     * Used both to find the wizard step and to supply the wizard data bound to the layout.
     */
    public final WizardOwner getWizardOwner() {
        WizardOwner wizardOwner = this.wizardOwner;
        if (wizardOwner != null) {
            return wizardOwner;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
        return null;
    }
}
