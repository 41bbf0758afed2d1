package errors;

import app.rx.RxErrors;

/**
 * The app's Rx error mapping helpers (see RxErrors) under the name the SBP new purchase uses.
 */
public final class SingleErrorMapper extends RxErrors {
    private SingleErrorMapper() {
    }
}
