package routing;

/**
 * Subcomponent whose RoutingComponentBuilder AppComponent hands out as {@code getRoutingComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface RoutingComponent {
    interface RoutingComponentBuilder {
    }
}
