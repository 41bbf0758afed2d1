package app.rx.errors;

/**
 * The app's Rx error mapping helpers (app.rx.RxErrors: transform = the source failing with the mapper's
 * error in place of its own) under the package some presenters import them from.
 */
public final class ErrorTransformer extends app.rx.RxErrors {
    private ErrorTransformer() {
    }
}
