package dialog;

/**
 * Subcomponent whose DialogComponentBuilder AppComponent hands out as {@code getDialogComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface DialogComponent {
    interface DialogComponentBuilder {
    }
}
