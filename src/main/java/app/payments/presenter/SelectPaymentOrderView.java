package app.payments.presenter;

import java.util.ArrayList;
import java.util.List;

import items.ListItem;

/**
 * The payment order picker of a credit tranche (SelectPaymentOrderFragment) as its presenter
 * drives it.
 */
public interface SelectPaymentOrderView {
    /** Sets the list up; in selectable mode the rows carry check boxes. */
    void initAdapter(boolean selectable);

    void submitItems(List<? extends ListItem> items);

    void setEmptyState(boolean empty);

    void setSelectedCount(int count);

    void setPaymentsInfoVisible(boolean visible);

    void setAddButtonVisible(boolean visible);

    void setSelectAllVisible(boolean visible);

    /** Hands the chosen orders' ids and their total back to the tranche screen. */
    void returnSelectedPayments(ArrayList<String> paymentsIds, String allAmount);
}
