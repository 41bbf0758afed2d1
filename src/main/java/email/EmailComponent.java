package email;

/**
 * Subcomponent whose EmailComponentBuilder AppComponent hands out as {@code getEmailComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface EmailComponent {
    interface EmailComponentBuilder {
    }
}
