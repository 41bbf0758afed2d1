/*
 * Writes a presenter straight into CreditTrancheOrdersFragment's public field, the one
 * getPresenter reads; until this runs, getPresenter throws.
 */
package credit.tranche.orders;

import credit.tranche.presentation.CreditTrancheOrdersPresenter;

public final class PresenterInjector {
    public static void injectPresenter(CreditTrancheOrdersFragment fragment, CreditTrancheOrdersPresenter presenter) {
        fragment.presenter = presenter;
    }
}
