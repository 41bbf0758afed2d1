/*
 * Writes the given resource strings into a presenter's resourceManager field.
 */
package app.payment2;

import app.platform.ResourceStrings;

public final class PresenterBinder {

    public static void bindView(BaseFieldPresenter presenter, ResourceStrings resources) {
        presenter.resourceManager = resources;
    }
}
