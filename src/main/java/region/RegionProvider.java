package region;

/**
 * Dependency that AppComponent hands out as {@code getRegionProvider()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface RegionProvider {
}
