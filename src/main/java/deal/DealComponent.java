package deal;

/**
 * Subcomponent whose DealComponentBuilder AppComponent hands out as {@code getDealComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface DealComponent {
    interface DealComponentBuilder {
    }
}
