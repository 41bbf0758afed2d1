package order;

/**
 * Subcomponent whose OrderComponentBuilder AppComponent hands out as {@code getOrderComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface OrderComponent {
    interface OrderComponentBuilder {
    }
}
