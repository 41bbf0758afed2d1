/*
 * Sets a VelleRenFragment's public presenter field, which getPresenter reads and needs before use.
 */
package velleren;

import presentation.document.SbpQrCodesPresenter;

public final class VelleRenPresenterInjector {

    public static void injectPresenter(
            VelleRenFragment fragment,
            SbpQrCodesPresenter presenter) {
        fragment.presenter = presenter;
    }
}
