package zone;

/**
 * Dependency that AppComponent hands out as {@code getZoneProvider()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface ZoneProvider {
}
