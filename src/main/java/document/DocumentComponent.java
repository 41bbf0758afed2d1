package document;

/**
 * Subcomponent whose DocumentComponentBuilder AppComponent hands out as {@code getDocumentComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface DocumentComponent {
    interface DocumentComponentBuilder {
    }
}
