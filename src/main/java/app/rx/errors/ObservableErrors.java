package app.rx.errors;

import app.rx.RxErrors;

/**
 * The app's Rx error mapping helpers (see RxErrors) under the name some callers use.
 */
public final class ObservableErrors extends RxErrors {
    private ObservableErrors() {
    }
}
