/*
 * Lets injection code assign SbpTransferFragment's public presenter field from outside the
 * fragment.
 */
package app.sbp.transfer;

import app.sbp.transferpresenter.SbpTransferPresenter;

public final class PresenterInjector {

    public static void setPresenter(
            SbpTransferFragment instance,
            SbpTransferPresenter presenter
    ) {
        instance.presenter = presenter;
    }

}
