package notes;

/**
 * Subcomponent whose NotesComponentBuilder AppComponent hands out as {@code getNotesComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface NotesComponent {
    interface NotesComponentBuilder {
    }
}
