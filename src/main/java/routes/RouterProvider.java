package routes;

/**
 * Dependency that AppComponent hands out as {@code getRouterProvider()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface RouterProvider {
}
