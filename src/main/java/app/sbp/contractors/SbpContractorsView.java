package app.sbp.contractors;

import app.paging.PagedListController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import items.ListItem;
import mvp.BaseView;

/**
 * View for the paged contractor list, its loading states and QR actions.
 */
public interface SbpContractorsView extends BaseView {

    void showLoader();

    void showQrId(String id);

    void showItems(List<? extends ListItem> items);

    void setEmptyState(boolean isEmpty);

    void setProgress(boolean visible);

    void setPagedList(PagedListController<ListItem> controller);

    /**
     * Runs the given block; the presenter puts its cancel request here.
     */
    void executeAsync(Function0<Unit> block);

    /** Shows or hides the wait while the rights for paying by QR code are checked. */
    void setLoading(boolean loading);
}
