package balance;

/**
 * Dependency that AppComponent hands out as {@code getBalanceProvider()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface BalanceProvider {
}
