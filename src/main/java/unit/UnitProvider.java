package unit;

/**
 * Dependency that AppComponent hands out as {@code getUnitProvider()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface UnitProvider {
}
