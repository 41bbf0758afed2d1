package app.screen.builder;

/**
 * The builder AppComponent hands out as {@code getScreenBuilder()}; it is the builder of
 * {@link ScreenCallback} under the name AppComponent uses.
 */
public interface SelectItemComponent {
    interface ScreenBuilder extends ScreenCallback.ScreenBuilder {
    }
}
