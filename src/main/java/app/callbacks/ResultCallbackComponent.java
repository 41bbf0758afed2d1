package app.callbacks;

/**
 * The builder AppComponent hands out as {@code getResultCallbackBuilder()}; it is the builder of
 * {@link ResultCallback} under the name AppComponent uses.
 */
public interface ResultCallbackComponent {
    interface ResultCallbackBuilder extends ResultCallback.Builder {
    }
}
