package app.wizard.rates;

/**
 * Part of the payment wizard's graph: WizardComponent hands out its Builder as {@code getRatesComponent()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface RatesComponent {
    interface Builder {
    }
}
