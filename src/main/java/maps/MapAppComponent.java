package maps;

/**
 * Subcomponent whose AppProvider AppComponent hands out as {@code getAppProvider()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface MapAppComponent {
    interface AppProvider {
    }
}
