package app.ui.listener;

/**
 * Subcomponent whose ValueListenerBuilder AppComponent hands out as {@code getValueListenerBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface ValueListenerComponent {
    interface ValueListenerBuilder {
    }
}
