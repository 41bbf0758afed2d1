package currency;

/**
 * Dependency that AppComponent hands out as {@code getCurrencyProvider()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface CurrencyProvider {
}
