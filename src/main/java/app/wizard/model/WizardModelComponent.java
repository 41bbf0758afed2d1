package app.wizard.model;

/**
 * Part of the payment wizard's graph: WizardComponent hands out its Builder as {@code getWizardModelComponent()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface WizardModelComponent {
    interface Builder {
    }
}
