package zones;

/**
 * Subcomponent whose ZoneComponentBuilder AppComponent hands out as {@code getZoneComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface ZoneComponent {
    interface ZoneComponentBuilder {
    }
}
