package header;

/**
 * Subcomponent whose HeaderComponentBuilder AppComponent hands out as {@code getHeaderComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface HeaderComponent {
    interface HeaderComponentBuilder {
    }
}
