package app.rx;

/**
 * The app's Rx error mapping helpers (see RxErrors) under the name some callers use.
 */
public final class ErrorTransformer extends RxErrors {
    private ErrorTransformer() {
    }
}
