package requests;

/**
 * Subcomponent whose RequestComponentBuilder AppComponent hands out as {@code getRequestComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface RequestComponent {
    interface RequestComponentBuilder {
    }
}
