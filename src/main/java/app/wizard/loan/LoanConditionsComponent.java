package app.wizard.loan;

/**
 * Part of the payment wizard's graph: WizardComponent hands out its Factory as {@code getLoanConditionsComponent()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface LoanConditionsComponent {
    interface Factory {
    }
}
