/*
 * Declares the screen operations the payment link list presenter calls: navigation to link
 * creation, editing, payment or an external link, plus updates to the list, loading, empty and QR
 * registration state.
 */
package app.payment.link;

import items.ListItem;
import mvp.BaseView;
import app.paging.PagedListController;
import app.payment.link.model.PaymentLink;
import app.payment.link.state.PaymentLinkState;

import java.util.List;

public interface PaymentLinkListView extends BaseView {
    void openLinkCreation();

    void setQrCodeRegistrationAvailable(boolean available);

    void openLinkEditing(PaymentLink link);

    void showItems(List<? extends ListItem> list);

    void setLoading(boolean loading);

    void setAdapter(PagedListController<ListItem> pagedListController);

    void applyState(PaymentLinkState state);

    void openPayment(PaymentLink link);

    void setEmpty(boolean empty);

    void openLink(String link);
}
