/*
 * Loads offers as credit lines, sorts them newest first, maps them to list item models and shows
 * them in a RefundListView. Attaching a view starts the load. The Rx chain shows progress on
 * subscribe and clears it when the source ends or is disposed, and on success or failure it sets
 * the empty state and the item list. Each view call first re-reads getView and does nothing while
 * no view is attached. Item clicks and the future-credit button both end in exitFromScreen.
 */
package refund.list;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.rx.RxUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.service.OfferService;

import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import app.creditline.SelectCreditLineItemModel;

import kotlin.jvm.functions.Function1;

import mapper.CreditLineMapper;

import mvp.BasePresenter;
import mvp.BaseView;

public final class RefundListPresenter extends BasePresenter<RefundListView, OfferService> {
    public RefundListPresenter(OfferService interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }

    /**
     * Sorting runs before mapping because the comparator casts each element to CreditLine and
     * reads its date; the mapped models could not be sorted by it.
     */
    private final void loadItems() {
        Single single = RxUtils.applySchedulers(((OfferService) getInteractor()).listOffers());
        final RefundListPresenter presenter = this;
        Function1 onSubscribe = (Function1<Disposable, Unit>) subscription -> showProgress(presenter, subscription);
        // doFinally also runs on error and on dispose, so progress is cleared on every way out of
        // the chain.
        Single single1 = single.doOnSubscribe(o -> acceptSubscription(onSubscribe, o)).doFinally(() -> hideProgress(presenter));
        Function1 sorter = (Function1<List, List>) list -> sortDescending(list);
        Single single2 = single1.map(o -> applySorting(sorter, o));
        Function1 mapper = new MapItemsReference(CreditLineMapper.INSTANCE);
        Single single3 = single2.map(o -> applyMapping(mapper, o));
        Function1 onSuccess = (Function1<List, Unit>) list -> onItemsLoaded(presenter, list);
        Consumer consumer = o -> acceptItems(onSuccess, o);
        Function1 onError = (Function1<Throwable, Unit>) e -> onLoadError(presenter, e);
        // Supplying an error consumer routes failures to onLoadError instead of RxJava's global
        // error handler.
        Disposable disposable = single3.subscribe(consumer, o -> acceptError(onError, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this.addDisposable(disposable);
    }

    /**
     * The Disposable is ignored; only the progress flag goes to the view.
     */
    private static final Unit showProgress(RefundListPresenter presenter, Disposable subscription) {
        BaseView view = (RefundListView) presenter.getView();
        if (view != null) {
            view.showProgress(true);
        }

        return Unit.INSTANCE;
    }

    /**
     * Adapts a Kotlin Function1 to an Rx callback; the Unit result is dropped. acceptItems and
     * acceptError do the same.
     */
    private static final void acceptSubscription(Function1 function, Object o) {
        function.invoke(o);
    }

    private static final void hideProgress(RefundListPresenter presenter) {
        BaseView view = (RefundListView) presenter.getView();
        if (view != null) {
            view.showProgress(false);
        }
    }

    /**
     * Returns a new list ordered by CreditLine date, newest first, and leaves the input list
     * unchanged; an element that is not a CreditLine fails the comparator's cast.
     */
    private static final List sortDescending(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        return CollectionsKt.sortedWith((Iterable) list, new SortDescendingComparator<>());
    }

    /**
     * Both map steps reject a null list before applying their function.
     */
    private static final List applySorting(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
    }

    private static final List applyMapping(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
    }

    /**
     * Sets the empty state first, then the items. For example, 0 items set the empty state to true
     * and show an empty list, while 3 items set it to false and show all 3.
     */
    private static final Unit onItemsLoaded(RefundListPresenter presenter, List list) {
        RefundListView view = (RefundListView) presenter.getView();
        if (view != null) {
            view.setEmptyState(list.isEmpty());
        }

        RefundListView view1 = (RefundListView) presenter.getView();
        if (view1 != null) {
            Intrinsics.checkNotNull(list);
            view1.showItems(list);
        }

        return Unit.INSTANCE;
    }

    private static final void acceptItems(Function1 function, Object o) {
        function.invoke(o);
    }

    /**
     * The Throwable is dropped; the view gets the same result as a successful load of zero items.
     */
    private static final Unit onLoadError(RefundListPresenter presenter, Throwable e) {
        RefundListView view = (RefundListView) presenter.getView();
        if (view != null) {
            view.setEmptyState(true);
        }

        RefundListView view1 = (RefundListView) presenter.getView();
        if (view1 != null) {
            view1.showItems(CollectionsKt.emptyList());
        }

        return Unit.INSTANCE;
    }

    private static final void acceptError(Function1 function, Object o) {
        function.invoke(o);
    }

    /**
     * Each attach starts a fresh load, so attaching the view again reloads the list.
     */
    public void attachView(RefundListView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        this.loadItems();
    }

    /**
     * Passes the chosen item with false; exitScreen passes no item with true.
     */
    public final void onItemSelected(SelectCreditLineItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        RefundListView view = (RefundListView) this.getView();
        if (view != null) {
            view.exitFromScreen(item, false);
        }
    }

    /** onItemSelected under the name the credit line list's click reference calls. */
    public final void onCreditLineClick(SelectCreditLineItemModel item) {
        onItemSelected(item);
    }

    /** exitScreen under the name the "future credit" button's reference calls. */
    public final void onFutureCreditClick() {
        exitScreen();
    }

    public final void exitScreen() {
        RefundListView view = (RefundListView) this.getView();
        if (view != null) {
            view.exitFromScreen(null, true);
        }
    }
}
