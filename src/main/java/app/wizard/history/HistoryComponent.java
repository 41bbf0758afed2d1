package app.wizard.history;

/**
 * Part of the payment wizard's graph that WizardComponent hands out as {@code getHistoryComponent()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface HistoryComponent {
}
