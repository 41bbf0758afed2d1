package app.wizard.document;

/**
 * Part of the payment wizard's graph: WizardComponent hands out its Builder as {@code getDocumentsComponent()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface DocumentsComponent {
    interface Builder {
    }
}
