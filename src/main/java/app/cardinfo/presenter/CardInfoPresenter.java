/*
 * Attaching a view starts a load. loadCard shows progress, runs the interactor for cardId through
 * RxUtils.applySchedulers and registers the subscription through addDisposable. Both outcomes hide
 * the progress first. A loaded record is shown; a failure offers a retry that calls loadCard
 * again, so each retry is a new subscription. Every callback reads the view again and leaves the
 * screen alone when no view is attached.
 */
package app.cardinfo.presenter;

import app.card.ObdeDexInfoModel;
import app.documents3.ObdeDexUseCase;
import app.error.ErrorMapper;
import app.model4.CardRecord;
import app.resource.ids.ResourceIds2;
import app.rx.RxUtils;

import elleno.CardMapper;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import mvp.BasePresenter;

/**
 * The info of one corporate card (cardId): reads the card (corpCards/{id}) and shows it mapped by
 * CardMapper, with the card's detail rows; a failed read shows the error with a retry.
 */
public final class CardInfoPresenter extends BasePresenter<ObdeDexInfoView, ObdeDexUseCase> {
    /**
     * The same id goes to the interactor on every load, each retry included.
     */
    private final String cardId;

    public CardInfoPresenter(ObdeDexUseCase interactor, String cardId) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        this.cardId = cardId;
    }

    @Override
    public void attachView(ObdeDexInfoView view) {
        super.attachView(view);
        // Because the load starts here, every attach reads the card again.
        loadCard();
    }

    public final void loadCard() {
        ObdeDexInfoView view = getView();
        if (view != null) {
            view.setProgressVisible(true);
        }
        Disposable disposable = RxUtils.applySchedulers(getInteractor().execute(this.cardId))
                .subscribe(this::onCardLoaded, this::onError);
        addDisposable(disposable);
    }

    private void onCardLoaded(CardRecord record) {
        ObdeDexInfoView view = getView();
        if (view == null) {
            return;
        }
        view.setProgressVisible(false);
        ObdeDexInfoModel card = CardMapper.INSTANCE.map(record);
        // A record without detail rows gives an empty list, so the view never receives null.
        List<CardRecord.Detail> details = record.getDetails() != null ? record.getDetails() : Collections.emptyList();
        view.showCardInfo(card, details);
    }

    private void onError(Throwable error) {
        ObdeDexInfoView view = getView();
        if (view != null) {
            view.setProgressVisible(false);
            // The retry lambda returns Unit.INSTANCE to fit the Kotlin function type it is passed
            // as.
            view.showCancellableError(ErrorMapper.map(error, ResourceIds2.loadError), () -> {
                loadCard();
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
