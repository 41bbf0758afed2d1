/*
 * Assigns an SbpPresenter to a fragment's public presenter field from outside the class.
 */
package app.transfer.sbp;

import presentation.SbpPresenter;

public final class PresenterSetter {
    public static void setPresenter(SbpB2bTransferFragment instance, SbpPresenter presenter) {
        instance.presenter = presenter;
    }
}
