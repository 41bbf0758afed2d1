package router;

/**
 * Subcomponent whose RouterBuilder AppComponent hands out as {@code getRouterBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface RouterComponent {
    interface RouterBuilder {
    }
}
