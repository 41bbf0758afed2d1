package app.wizard.action;

/**
 * Part of the payment wizard's graph: WizardComponent hands out its Factory as {@code getActionListComponent()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface ActionListComponent {
    interface Factory {
    }
}
