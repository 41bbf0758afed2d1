/*
 * Assigns the presenter directly to the fragment's public field, which getPresenter then returns
 * instead of throwing.
 */
package jalnevel;

import app.jalnevel.presenter.JalneVelPresenter;

public final class JalneVelTasksPresenterInjector {
    public static void injectPresenter(JalneVelTasksFragment jalneVelTasksFragment,
            JalneVelPresenter jalneVelPresenter) {
        jalneVelTasksFragment.presenter = jalneVelPresenter;
    }
}
