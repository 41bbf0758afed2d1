/*
 * Assigns the recipient-details fragment's public dependencies one at a time, giving the
 * dependency graph a static setter for each injected field.
 */
package budget.wizard;

import wizard.WizardOwner;

import app.payment2.CounterpartyKppField;
import app.payment2.IndicatorRightController;
import app.payment2.InnCheckPresenter;
import app.payment2.TextFieldHandler;

/**
 * Holds only static methods; each one overwrites one public field of the given fragment and does
 * no null check.
 */
public final class RcptDetailsInjector {

	/**
	 * The owner set here supplies the step and the document that the fragment's getters and
	 * onViewCreated read.
	 */
	public static void setWizardOwner(BudgetWizardRcptDetailsFragment fragment, WizardOwner wizardOwner) {
		fragment.wizardOwner = wizardOwner;
	}

	public static void setRcptInnViewProcessor(BudgetWizardRcptDetailsFragment fragment, InnCheckPresenter innCheckPresenter) {
		fragment.rcptInnViewProcessor = innCheckPresenter;
	}

	public static void setRcptKppViewProcessor(BudgetWizardRcptDetailsFragment fragment, CounterpartyKppField counterpartyKppField) {
		fragment.rcptKppViewProcessor = counterpartyKppField;
	}

	public static void setRcptNameViewProcessor(BudgetWizardRcptDetailsFragment fragment, TextFieldHandler textFieldHandler) {
		fragment.rcptNameViewProcessor = textFieldHandler;
	}

	public static void setIndicatorViewProcessor(BudgetWizardRcptDetailsFragment fragment, IndicatorRightController indicatorRightController) {
		fragment.indicatorViewProcessor = indicatorRightController;
	}
}
