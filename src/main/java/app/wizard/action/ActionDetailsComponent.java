package app.wizard.action;

/**
 * Part of the payment wizard's graph: WizardComponent hands out its Factory as {@code getActionDetailsComponent()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface ActionDetailsComponent {
    interface Factory {
    }
}
