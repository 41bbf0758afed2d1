package document.callback;

import product.account.ProductTrancheItemModel;

/**
 * A screen holding a credit line's tabs that opens the details of a tranche tapped in its
 * tranches tab.
 */
public interface CreditFeedDetailsScreen {
    void onDocumentSelected(ProductTrancheItemModel tranche);
}
