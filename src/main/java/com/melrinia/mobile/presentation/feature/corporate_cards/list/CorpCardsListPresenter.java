/*
 * Loads the corporate cards of one account through ObdeDexService.getCorpCards and drives a
 * CorpCardsListView with the result. attachView starts the first load. ObdeDexMapper maps the
 * result to item models, which are shown together with an empty-state flag. A failure shows a
 * cancellable error whose action loads again. The account id must be set before attachView,
 * because loadCards reads it at that moment, and every view call first checks that a view is
 * attached.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.list;

import app.corp.card.ObdeDexItemModel;
import app.error.ErrorMapper;
import app.resource.ids.ResourceIds2;
import app.rx.RxUtils;
import app.service.ObdeDexService;

import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import mvp.BasePresenter;

import obdedex.mapper.ObdeDexMapper;

/**
 * The corporate cards of one account (setAccountId before attaching; every account's cards when
 * none is set), closed cards included; a card opens its own screen; a failed read offers a retry.
 */
public final class CorpCardsListPresenter extends BasePresenter<CorpCardsListView, ObdeDexService> {
    /**
     * Empty until setAccountId runs. A null argument is also stored as empty, so getCorpCards
     * never gets null from this field.
     */
    private String accountId = "";

    public CorpCardsListPresenter(ObdeDexService interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }

    public final void setAccountId(String accountId) {
        this.accountId = accountId == null ? "" : accountId;
    }

    @Override
    public void attachView(CorpCardsListView view) {
        super.attachView(view);
        loadCards();
    }

    public final void loadCards() {
        CorpCardsListView view = getView();
        if (view != null) {
            view.setProgressVisible(true);
        }
        // The true flag and the current accountId go to getCorpCards unchanged. The subscription
        // is handed to addDisposable, so it is kept with the presenter's other subscriptions.
        Disposable disposable = RxUtils.applySchedulers(getInteractor().getCorpCards(true, this.accountId).map(ObdeDexMapper.INSTANCE::map))
                .subscribe(this::onCardsLoaded, this::onError);
        addDisposable(disposable);
    }

    private void onCardsLoaded(List<ObdeDexItemModel> cards) {
        CorpCardsListView view = getView();
        if (view != null) {
            view.setProgressVisible(false);
            view.showCards(cards);
            // An empty list still goes to showCards first, so the adapter is cleared before the
            // empty text appears.
            view.showEmpty(cards.isEmpty());
        }
    }

    public final void onCardClicked(ObdeDexItemModel card) {
        Intrinsics.checkNotNullParameter(card, "card");
        CorpCardsListView view = getView();
        if (view != null) {
            view.openCard(card);
        }
    }

    private void onError(Throwable error) {
        CorpCardsListView view = getView();
        if (view != null) {
            view.setProgressVisible(false);
            // The retry action calls loadCards again, which shows progress and reloads with
            // whatever accountId is set at that time.
            view.showCancellableError(ErrorMapper.map(error, ResourceIds2.loadError), () -> {
                loadCards();
                return Unit.INSTANCE;
            });
        }
    }
}
