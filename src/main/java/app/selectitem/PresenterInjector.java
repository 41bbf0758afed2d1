/*
 * Assigns the given presenter to the screen's public presenter field directly.
 */
package app.selectitem;

import presenter.SelectItemPresenter;

public final class PresenterInjector {
    public static void injectPresenter(ScreenResult presenter, SelectItemPresenter selectItemPresenter) {
        presenter.presenter = selectItemPresenter;
    }
}
