/*
 * Defines what the contractor list screen can show: a title, rate items, an empty state and
 * refresh progress, with loading mapped onto refreshing.
 */
package app.contractor.mvp;

import mvp.BaseView;

import currencyrate.CurrencyRateInfoItemModel;

import java.util.List;

public interface ContractorListView extends BaseView {

    void showTitle(String title);

    void showItems(List<CurrencyRateInfoItemModel> items);

    void showEmptyState(boolean isShown);

    void setRefreshing(boolean isRefresh);

    /** Loading is shown as the refresh indicator. */
    default void showLoading(boolean isLoading) {
        setRefreshing(isLoading);
    }
}
