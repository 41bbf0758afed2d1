package app.navigation3;

/**
 * The builder AppComponent hands out as {@code getEventHandlerBuilder()}; it is the builder of
 * {@link EventHandler} under the name AppComponent uses.
 */
public interface EventHandlerComponent {
    interface EventHandlerBuilder extends EventHandler.Builder {
    }
}
