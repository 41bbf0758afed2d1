/*
 * Loads the tranche's payment orders once and keeps them in orders. On every change it rebuilds
 * the whole row list from that list and the selectedIds set. attachView sets the screen up for the
 * mode, then either redraws from the cached orders or starts the single load. The load callbacks
 * draw only if a view is attached when they run. Check-box taps and select-all edit selectedIds
 * and redraw. onAddClick reads the same set against the loaded list to produce the ids and the
 * total.
 */
package app.payments.presenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import api.response.CreditDetailsResponse;
import app.document.DocStatus;
import app.payments.model.SelectPaymentOrderItemModel;
import app.rx.RxUtils;
import app.service.HistoryLookup;
import app.ui.util.AmountFormatter;
import format.DateFormatter;
import kotlin.jvm.internal.Intrinsics;
import mvp.BasePresenter;

/**
 * The payment order picker of a credit tranche. In selectable mode it lists the payment orders of
 * the account that the credit line can pay (creditTranche, unlinked ones only), with the orders
 * already chosen checked; the user checks orders (one by one or all) and adds them, which hands
 * their ids and total back. Otherwise it shows the chosen orders only (creditTranche/payments).
 */
public final class SelectPaymentOrderPresenter extends BasePresenter<SelectPaymentOrderView, HistoryLookup> {
    /**
     * The total that is handed back is always formatted as roubles.
     */
    private static final String CURRENCY = "RUB";
    private final String account;
    private final Long creditLineId;
    private final ArrayList<String> selectablePaymentIds;
    private final boolean selectableMode;
    private final Set<String> selectedIds = new LinkedHashSet<>();
    /** The loaded orders, null until loaded. */
    private List<CreditDetailsResponse.Item> orders;
    private boolean loading;

    public SelectPaymentOrderPresenter(HistoryLookup historyLookup, String account, Long creditLineId, ArrayList<String> selectablePaymentIds, boolean selectableMode) {
        super(historyLookup);
        Intrinsics.checkNotNullParameter(historyLookup, "historyLookup");
        Intrinsics.checkNotNullParameter(selectablePaymentIds, "selectablePaymentIds");
        this.account = account;
        this.creditLineId = creditLineId;
        this.selectablePaymentIds = selectablePaymentIds;
        this.selectableMode = selectableMode;
        // Seeding the selection with the ids passed in makes previously chosen orders appear
        // checked once the list arrives.
        this.selectedIds.addAll(selectablePaymentIds);
    }

    @Override
    public void attachView(SelectPaymentOrderView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        view.initAdapter(this.selectableMode);
        view.setAddButtonVisible(this.selectableMode);
        view.setSelectAllVisible(this.selectableMode);
        view.setPaymentsInfoVisible(this.selectableMode);
        // On re-attach the cached list is redrawn. While a load is in flight, the loading flag
        // stops a second request, and the pending result draws into whichever view is attached
        // when it arrives.
        if (this.orders != null) {
            show(view);
        } else if (!this.loading) {
            load();
        }
    }

    private void load() {
        this.loading = true;
        // Selectable mode asks for the account's history, passing the credit line id as a decimal
        // string or null. The other mode fetches exactly the ids given.
        io.reactivex.Single<List<CreditDetailsResponse.Item>> source = this.selectableMode
                ? getInteractor().listHistory(this.account, this.creditLineId == null ? null : String.valueOf(this.creditLineId), null, false)
                : getInteractor().findHistory(this.selectablePaymentIds);
        addDisposable(RxUtils.applySchedulers(source).subscribe(list -> {
            this.loading = false;
            // The result is copied, so the presenter owns its list.
            this.orders = new ArrayList<>(list);
            SelectPaymentOrderView view = getView();
            if (view != null) {
                show(view);
            }
        }, error -> {
            // A failed load leaves orders null, so a later attachView loads again, and select-all
            // and add do nothing until then.
            this.loading = false;
            SelectPaymentOrderView view = getView();
            if (view != null) {
                view.setEmptyState(true);
            }
        }));
    }

    /**
     * Requires orders to be loaded. Each call rebuilds every row and recomputes the count.
     */
    private void show(SelectPaymentOrderView view) {
        List<SelectPaymentOrderItemModel> items = new ArrayList<>();
        for (CreditDetailsResponse.Item order : this.orders) {
            items.add(toItem(order));
        }
        view.submitItems(items);
        view.setEmptyState(items.isEmpty());
        view.setSelectedCount(selectedCount());
    }

    private SelectPaymentOrderItemModel toItem(CreditDetailsResponse.Item order) {
        // A missing id becomes the empty string, and a missing status code becomes 0 before the
        // status is resolved.
        String id = order.getId() == null ? "" : order.getId();
        DocStatus status = DocStatus.Companion.of(order.getStatusCode() == null ? 0 : order.getStatusCode().intValue(), null, order.getStatusName(), null, null, null, null);
        return new SelectPaymentOrderItemModel(id, order.getName() == null ? "" : order.getName(), order.isMarked(),
                order.getDate() == null ? null : DateFormatter.parse(DateFormatter.INSTANCE, order.getDate(), null, 2, null),
                order.getNumber() == null ? "" : order.getNumber(), order.getDescription() == null ? "" : order.getDescription(),
                order.getAmount() == null ? BigDecimal.ZERO : order.getAmount(), status, this.selectedIds.contains(id));
    }

    private int selectedCount() {
        int count = 0;
        for (CreditDetailsResponse.Item order : this.orders) {
            // Counts only loaded orders, so selected ids of orders absent from the list are left
            // out. With A, B and C selected and only A and C listed, the count is 2.
            if (this.selectedIds.contains(order.getId())) {
                count++;
            }
        }
        return count;
    }

    /** A row's box was checked or cleared. */
    public final void onPaymentClick(SelectPaymentOrderItemModel item, boolean isChecked) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (isChecked) {
            this.selectedIds.add(item.getId());
        } else {
            this.selectedIds.remove(item.getId());
        }
        SelectPaymentOrderView view = getView();
        if (view != null && this.orders != null) {
            show(view);
        }
    }

    /** Checks every order, or clears them all when every one is checked already. */
    public final void onSelectAllClick() {
        if (this.orders == null) {
            return;
        }
        // This is decided once, before the loop. With three orders and two checked, the loop adds
        // the third; with all three checked, it removes all three. Selected ids of orders outside
        // the list are left alone.
        boolean allSelected = selectedCount() == this.orders.size();
        for (CreditDetailsResponse.Item order : this.orders) {
            if (allSelected) {
                this.selectedIds.remove(order.getId());
            } else if (order.getId() != null) {
                this.selectedIds.add(order.getId());
            }
        }
        SelectPaymentOrderView view = getView();
        if (view != null) {
            show(view);
        }
    }

    /** Hands back the checked orders (in list order) and their total. */
    public final void onAddClick() {
        SelectPaymentOrderView view = getView();
        if (view == null || this.orders == null) {
            return;
        }
        ArrayList<String> ids = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        // Walking the loaded list rather than the set keeps list order. Amounts of 100.50 and 200
        // add up to 300.50, and a missing amount adds nothing.
        for (CreditDetailsResponse.Item order : this.orders) {
            if (this.selectedIds.contains(order.getId())) {
                ids.add(order.getId());
                if (order.getAmount() != null) {
                    total = total.add(order.getAmount());
                }
            }
        }
        view.returnSelectedPayments(ids, AmountFormatter.formatAmount(total, CURRENCY));
    }
}
