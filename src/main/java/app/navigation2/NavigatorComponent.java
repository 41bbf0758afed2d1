package app.navigation2;

/**
 * The builder AppComponent hands out as {@code getNavigatorBuilder()}; it is the builder of
 * {@link Navigator} under the name AppComponent uses.
 */
public interface NavigatorComponent {
    interface NavigatorBuilder extends Navigator.Builder {
    }
}
