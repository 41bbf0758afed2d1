package userkit;

/**
 * Subcomponent whose UserKitComponentBuilder AppComponent hands out as {@code getUserKitComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface UserKitComponent {
    interface UserKitComponentBuilder {
    }
}
