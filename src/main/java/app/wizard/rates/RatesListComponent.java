package app.wizard.rates;

/**
 * Part of the payment wizard's graph: WizardComponent hands out its Factory as {@code getRatesListComponent()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface RatesListComponent {
    interface Factory {
    }
}
