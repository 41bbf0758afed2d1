package app.ui.listener;

/**
 * The builder AppComponent hands out as {@code getValueListenerBuilder()}; it is the builder of
 * {@link ValueListener} under the name AppComponent uses.
 */
public interface ValueListenerComponent {
    interface ValueListenerBuilder extends ValueListener.Builder {
    }
}
