/*
 * Contract that RefundListPresenter drives: show mapped items, toggle the empty state, and leave
 * with a selected item or none.
 */
package refund.list;

import mvp.BaseView;

import app.creditline.SelectCreditLineItemModel;

import java.util.List;

import items.ListItem;
public interface RefundListView extends BaseView {
    void showItems(List<? extends ListItem> items);

    void setEmptyState(boolean state);

    void exitFromScreen(SelectCreditLineItemModel item, boolean exit);
}
