package app.credit.tranches.presenter;

import java.util.List;

import items.ListItem;
import product.account.ProductTrancheItemModel;

/**
 * The tranches tab of a credit line (CreditTranchesFragment) as its presenter drives it.
 */
public interface SbpCustomerViewFragment {
    void showEmptyState(boolean visible);

    void showLoading(boolean visible);

    void showItems(List<ListItem> items);

    void showTrancheDetails(ProductTrancheItemModel tranche);
}
