/*
 * Static setters that assign each injected dependency directly into ClientWizardFragment's
 * matching public field, one setter per field, eight in all. They do no null checks, so a field
 * left null shows up only later, when the fragment's getter for it throws.
 */
package app.sbp.clientwizard;

import wizard.WizardOwner;

import app.payment2.AccountTextPresenter;
import app.payment2.PairedFieldsHandler;
import app.payment2.PeriodFieldPresenter;
import app.payment2.PeriodRadioPresenter;
import app.payment2.SecondaryServiceNamePresenter;
import app.payment2.ServiceNamePresenter;
import app.payment2.FieldValidationPresenter;

public final class ClientWizardInjector {
    /**
     * The owner must be set before onViewCreated, which uses it to find the wizard step and the
     * wizard data.
     */
    public static void setWizardOwner(ClientWizardFragment clientWizardFragment, WizardOwner wizardOwner) {
        clientWizardFragment.wizardOwner = wizardOwner;
    }

    public static void setClientIdViewProcessor(ClientWizardFragment clientWizardFragment, PairedFieldsHandler pairedFieldsHandler) {
        clientWizardFragment.clientIdViewProcessor = pairedFieldsHandler;
    }

    public static void setClientNameViewProcessor(ClientWizardFragment clientWizardFragment, AccountTextPresenter accountTextPresenter) {
        clientWizardFragment.clientNameViewProcessor = accountTextPresenter;
    }

    public static void setInputValidityPeriodViewProcessor(ClientWizardFragment clientWizardFragment, PeriodFieldPresenter periodFieldPresenter) {
        clientWizardFragment.inputValidityPeriodViewProcessor = periodFieldPresenter;
    }

    /**
     * This presenter and the other text presenters are read by isFormValid, so each must be set
     * before Next is pressed.
     */
    public static void setSubscriptionPurposeViewProcessor(ClientWizardFragment clientWizardFragment, FieldValidationPresenter fieldValidationPresenter) {
        clientWizardFragment.subscriptionPurposeViewProcessor = fieldValidationPresenter;
    }

    public static void setSubscriptionServiceIdProcessor(ClientWizardFragment clientWizardFragment, ServiceNamePresenter serviceNamePresenter) {
        clientWizardFragment.subscriptionServiceIdProcessor = serviceNamePresenter;
    }

    public static void setSubscriptionServiceNameProcessor(ClientWizardFragment clientWizardFragment, SecondaryServiceNamePresenter secondaryServiceNamePresenter) {
        clientWizardFragment.subscriptionServiceNameProcessor = secondaryServiceNamePresenter;
    }

    /**
     * The radio presenter is used in onViewCreated to select a default period and in isFormValid.
     */
    public static void setValidityPeriodViewProcessor(ClientWizardFragment clientWizardFragment, PeriodRadioPresenter periodRadioPresenter) {
        clientWizardFragment.validityPeriodViewProcessor = periodRadioPresenter;
    }
}
