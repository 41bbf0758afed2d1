package callbacks;

/**
 * The builder AppComponent hands out as {@code getCallbackBuilder()}; it is the builder of
 * {@link ResultCallback} under the name AppComponent uses.
 */
public interface CallbackComponent {
    interface CallbackBuilder extends ResultCallback.CallbackBuilder {
    }
}
