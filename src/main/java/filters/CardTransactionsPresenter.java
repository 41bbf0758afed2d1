package filters;

import api.bindings.ForecastSource;
import api.request.ForecastRequest;
import api.response.ObdeDexTransaction;

import app.error.ErrorMapper;
import app.resource.ids.ResourceIds2;
import app.rx.RxUtils;

import format.DateFormatter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import mvp.BasePresenter;

/**
 * The transactions of one corporate card (cardId) since the card was opened (openDate, in the
 * default date pattern; all of them when it is unknown) up to today, read in pages of PAGE_SIZE
 * (corpCards/{id}/transactions): the next page when the list is scrolled to its end, until a page
 * comes back short. A failed read offers a retry.
 */
public final class CardTransactionsPresenter extends BasePresenter<CardTransactionsView, ForecastSource> {
    public static final int PAGE_SIZE = 30;
    private final String cardId;
    private final Date from;
    private final List<ObdeDexTransaction> transactions = new ArrayList<>();
    private boolean loading;
    private boolean endReached;
    private boolean loaded;

    public CardTransactionsPresenter(ForecastSource interactor, String cardId, String openDate) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        this.cardId = cardId;
        this.from = DateFormatter.INSTANCE.parse(openDate, DateFormatter.DEFAULT_PATTERN);
    }

    @Override
    public void attachView(CardTransactionsView view) {
        super.attachView(view);
        if (this.loaded) {
            view.showTransactions(new ArrayList<>(this.transactions));
            view.showEmpty(this.transactions.isEmpty());
        } else {
            loadNextPage();
        }
    }

    /** The list was scrolled to its last row: the next page, unless all are there or one is coming. */
    public final void onListEndReached() {
        if (!this.endReached) {
            loadNextPage();
        }
    }

    private void loadNextPage() {
        if (this.loading) {
            return;
        }
        this.loading = true;
        CardTransactionsView view = getView();
        if (view != null) {
            view.setProgressVisible(true);
        }
        // The request's "page" travels as the server's firstIndex: the index of the first row wanted.
        ForecastRequest request = new ForecastRequest(this.cardId, this.from, DateFormatter.INSTANCE.today(), this.transactions.size(), PAGE_SIZE);
        Disposable disposable = RxUtils.applySchedulers(getInteractor().load(request))
                .subscribe(this::onPageLoaded, this::onError);
        addDisposable(disposable);
    }

    private void onPageLoaded(List<ObdeDexTransaction> page) {
        this.loading = false;
        this.loaded = true;
        this.transactions.addAll(page);
        this.endReached = page.size() < PAGE_SIZE;
        CardTransactionsView view = getView();
        if (view != null) {
            view.setProgressVisible(false);
            view.showTransactions(new ArrayList<>(this.transactions));
            view.showEmpty(this.transactions.isEmpty());
        }
    }

    private void onError(Throwable error) {
        this.loading = false;
        CardTransactionsView view = getView();
        if (view != null) {
            view.setProgressVisible(false);
            view.showCancellableError(ErrorMapper.map(error, ResourceIds2.loadError), () -> {
                loadNextPage();
                return Unit.INSTANCE;
            });
        }
    }
}
