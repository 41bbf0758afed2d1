package app.navigation;

/**
 * The builder AppComponent hands out as {@code getNavigationRouterBuilder()}; it is the builder of
 * {@link Router} under the name AppComponent uses.
 */
public interface NavigationRouterComponent {
    interface NavigationRouterBuilder extends Router.Builder {
    }
}
