/*
 * Screen contract driven by PaymentPresenter. It receives the filter, the pager and the row
 * actions, shows rows, empty and loading states, files and messages, and hosts the wizard picker
 * and the wizards.
 */
package app.payment.presenter;

import mvp.BaseView;

import app.settings2.EventType;
import app.payment.type.PaymentTransferType;

import app.swipe.event.SwipeEventItemView;

import kotlin.Unit;

import filters.PaymentFilter;
import filters.ItemType;

import java.io.File;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.paging.PagedListController;

import items.ListItem;
public interface PaymentView extends BaseView {

    void setFilter(PaymentFilter filter);

    void bindPager(PagedListController<ListItem> controller);

    void showItems(List<? extends ListItem> items);

    /**
     * filtered is true when the presenter's filter differs from the default or has a non-empty
     * query.
     */
    void showEmptyState(boolean empty, boolean filtered);

    void removeItem(String itemId);

    void chooseWizardType(List<? extends PaymentTransferType> options, Function1<? super PaymentTransferType, Unit> onSelected);

    /**
     * The boolean receives the repository's canMultiple value at the moment a transfer type is
     * picked.
     */
    void openWizardFor(String itemId, PaymentTransferType wizardType, boolean deleteExisting);

    void addWizard(String itemId, PaymentTransferType wizardType, boolean clearExisting);

    /**
     * canView and canSign come straight from the repository, while canEdit and canRecall come from
     * the permission check.
     */
    void setupActions(SwipeEventItemView.ActionListener actionListener, boolean canView, boolean canSign, boolean canEdit, boolean canRecall);

    void showStatus(String itemId, EventType payType);

    /**
     * PaymentPresenter starts deleting inside this action, so the document is deleted only if the
     * view runs it.
     */
    void runWhenReady(Function0<Unit> action);

    void showFile(File file);

    void renameItem(String id, String number, ItemType type, Date date);

    /** Shows a ready error text. */
    default void showErrorMessage(String message) {
        // Delegates to showMessage from BaseView.
        showMessage(message);
    }

    /** Shows or hides the progress while a document is opened or deleted. */
    default void showLoading(boolean loading) {
        setProgressVisible(loading);
    }
}
