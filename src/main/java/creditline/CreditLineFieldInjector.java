/*
 * Assigns the given refund list presenter straight into the credit line selection fragment's
 * presenter field, with no checks or other work.
 */
package creditline;

import refund.list.RefundListPresenter;

import com.melrinia.mobile.presentation.feature.payments.common.credit_line.CreditLineSelectionFragment;

public final class CreditLineFieldInjector {
    public static final void injectCallback(CreditLineSelectionFragment creditLineSelectionFragment, RefundListPresenter refundListPresenter) {
        creditLineSelectionFragment.presenter = refundListPresenter;
    }
}
