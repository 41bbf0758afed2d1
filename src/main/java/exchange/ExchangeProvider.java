package exchange;

/**
 * Dependency that AppComponent hands out as {@code getExchangeProvider()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface ExchangeProvider {
}
