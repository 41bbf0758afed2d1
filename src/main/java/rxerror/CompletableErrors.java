package rxerror;

import app.rx.RxErrors;

/**
 * The app's Rx error mapping helpers (see RxErrors) under the name some callers use.
 */
public final class CompletableErrors extends RxErrors {
    private CompletableErrors() {
    }
}
