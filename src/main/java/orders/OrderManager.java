package orders;

/**
 * Dependency that AppComponent hands out as {@code getOrderManager()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface OrderManager {
}
