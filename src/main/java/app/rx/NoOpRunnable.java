/*
 * Rx Action whose run does nothing.
 */
package app.rx;

import io.reactivex.functions.Action;

public final class NoOpRunnable implements Action {
    @Override
    public void run() {

    }
}
