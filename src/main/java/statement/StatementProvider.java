package statement;

/**
 * Dependency that AppComponent hands out as {@code getStatementProvider()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface StatementProvider {
}
