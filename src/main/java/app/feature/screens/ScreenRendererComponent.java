package app.feature.screens;

/**
 * The builder AppComponent hands out as {@code getScreenRendererBuilder()}; it is the builder of
 * {@link ScreenRenderer} under the name AppComponent uses.
 */
public interface ScreenRendererComponent {
    interface ScreenRendererBuilder extends ScreenRenderer.Builder {
    }
}
