/*
 * Assigns the presenter directly to the fragment's public field, which getPresenter then returns.
 */
package app.credit.info;

import credit.CreditInfoPresenter;

public final class CreditInfoPresenterInjector {
    public static void injectPresenter(CreditInfoFragment creditInfoFragment, CreditInfoPresenter presenter) {
        creditInfoFragment.presenter = presenter;
    }
}
