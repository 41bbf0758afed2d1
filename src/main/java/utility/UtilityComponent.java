package utility;

/**
 * Subcomponent whose UtilityComponentBuilder AppComponent hands out as {@code getUtilityComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface UtilityComponent {
    interface UtilityComponentBuilder {
    }
}
