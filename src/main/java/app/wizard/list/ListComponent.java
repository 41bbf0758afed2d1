package app.wizard.list;

/**
 * Part of the payment wizard's graph: WizardComponent hands out its Builder as {@code getListComponent()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface ListComponent {
    interface Builder {
    }
}
