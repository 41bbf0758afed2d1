package usergroup;

/**
 * Subcomponent whose UserGroupComponentBuilder AppComponent hands out as {@code getUserGroupComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface UserGroupComponent {
    interface UserGroupComponentBuilder {
    }
}
