package app.wizard.sheet;

/**
 * Part of the payment wizard's graph: WizardComponent hands out its Builder as {@code getSheetComponent()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface SheetComponent {
    interface Builder {
    }
}
