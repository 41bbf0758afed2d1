/*
 * Fills an item list view with delivery channels as soon as a view attaches. When the interactor
 * reports that search is available, it subscribes to the search source. A non-empty result is then
 * appended as a custom channel after the standard ones. An empty result, an error, or no search at
 * all shows only the standard channels. The subscription is added to the base presenter's
 * disposables.
 */
package app.itemlist;

import mvp.BasePresenter;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.rx.RxUtils;

import notification.DeliveryChannel;

import app.service.ContentBinding;

import io.reactivex.disposables.Disposable;

public final class ItemListPresenter extends BasePresenter<ItemListView, ContentBinding> {

    public ItemListPresenter(final ContentBinding interactor) {
        super(interactor);
    }

    @Override
    public void attachView(final ItemListView view) {
        super.attachView(view);
        // Loading starts only after super.attachView, so getView below already returns the view
        // that was just attached.
        loadItems();
    }

    private void loadItems() {
        if (getInteractor().isSearchAvailable()) {
            final Disposable disposable = RxUtils.toSingle(getInteractor().getSearchSource())
                    .subscribe(this::handleSearchResult, this::handleError);
            addDisposable(disposable);
            return;
        }
        final ItemListView view = getView();
        // getView can be null, for example when a result arrives after detach, so every path
        // checks it before showing anything.
        if (view != null) {
            view.showItems(DeliveryChannel.Companion.getChannels());
        }
    }

    private Unit handleSearchResult(final String text) {
        if (text.length() > 0) {
            final ItemListView view = getView();
            if (view != null) {
                // plus returns a new list with the custom channel last. Example: standard channels
                // A and B with the text "x" show A, B, then custom "x".
                view.showItems(CollectionsKt.plus(
                        DeliveryChannel.Companion.getChannels(),
                        new DeliveryChannel.CustomChannel(text)));
            }
        } else {
            final ItemListView view = getView();
            if (view != null) {
                view.showItems(DeliveryChannel.Companion.getChannels());
            }
        }
        return Unit.INSTANCE;
    }


    /**
     * The error is not shown to the user; the view falls back to the standard channel list, the
     * same as for an empty search result.
     */
    private Unit handleError(final Throwable t) {
        final ItemListView view = getView();
        if (view != null) {
            view.showItems(DeliveryChannel.Companion.getChannels());
        }
        return Unit.INSTANCE;
    }
}
