package lifecycle;

import app.lifecycle.RxLifecycle;

/**
 * The lifecycle binding helpers (see RxLifecycle) under the name some callers use.
 */
public final class LifecycleUtils extends RxLifecycle {
    private LifecycleUtils() {
    }
}
