/*
 * Assigns the presenter straight into the fragment's field, which getPresenter then returns.
 */
package app.payment.view;

import app.payment.view.PaymentPresenter;

public final class PresenterInjector {
    public static void injectPresenter(PaymentViewFragment fragment, PaymentPresenter presenter) {
        fragment.presenter = presenter;
    }
}
