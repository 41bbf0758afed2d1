package app.rx.errors;

/**
 * The app's Rx error mapping helpers (see RxErrors) under the name the tax calendar calls them by
 * for Completables.
 */
public final class CompletableErrors extends app.rx.RxErrors {
    private CompletableErrors() {
    }
}
