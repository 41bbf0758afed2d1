/*
 * Assigns a presenter to an InvestmentDetailTabsActivity by writing straight into its presenter
 * field, as an injection helper would.
 */
package app.investments.details;

import investment.presentation.InvestmentPresenter;

import com.melrinia.mobile.presentation.feature.products.investments.details.InvestmentDetailTabsActivity;

public final class InvestmentDetailTabsInjector {

    public static void setModel(
            InvestmentDetailTabsActivity activity,
            InvestmentPresenter investmentPresenter) {
        activity.presenter = investmentPresenter;
    }
}
