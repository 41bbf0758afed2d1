/*
 * Writes the presenter into SbpRefundFragment's public field, which getPresenter later reads.
 */
package sbp.refund.detail;

import sbprefund.SbpRefundPresenter;

public final class PresenterInjector {
    public static void injectPresenter(SbpRefundFragment sbpRefundFragment, SbpRefundPresenter sbpRefundPresenter) {
        sbpRefundFragment.presenter = sbpRefundPresenter;
    }
}
