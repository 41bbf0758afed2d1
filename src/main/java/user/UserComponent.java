package user;

/**
 * Subcomponent whose UserComponentBuilder AppComponent hands out as {@code getUserComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface UserComponent {
    interface UserComponentBuilder {
    }
}
