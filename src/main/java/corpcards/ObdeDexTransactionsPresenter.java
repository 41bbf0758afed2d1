package corpcards;

import app.corp.card.ObdeDexItemModel;
import app.error.ErrorMapper;
import app.resource.ids.ResourceIds2;
import app.rx.RxUtils;
import app.service.ObdeDexService;

import cardstatus.CardStatus;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import mvp.BasePresenter;

import obdedex.mapper.ObdeDexMapper;

/**
 * The corporate card screen of one card (cardId, of account accountId, blocked or not): loads the
 * corporate cards of the same account into the pager with this card selected, shows the selected
 * card's title, balance and transactions, and offers its info, statement (details), alias (rename)
 * and blocking (the card block wizard; not for blocked or closed cards). Cards are reloaded when the
 * screen comes back (e.g. from the block wizard) and after a rename.
 */
public final class ObdeDexTransactionsPresenter extends BasePresenter<ObdeDexTransactionsView, ObdeDexService> {
    private final long cardId;
    private final String accountId;
    private final boolean isCardBlocked;
    private final List<ObdeDexItemModel> cards = new ArrayList<>();
    private ObdeDexItemModel selected;
    private boolean loaded;

    public ObdeDexTransactionsPresenter(ObdeDexService interactor, long cardId, String accountId, boolean isCardBlocked) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.cardId = cardId;
        this.accountId = accountId;
        this.isCardBlocked = isCardBlocked;
    }

    @Override
    public void attachView(ObdeDexTransactionsView view) {
        super.attachView(view);
        loadCards();
    }

    /** Coming back to the screen: the cards are read again (a card may have been blocked meanwhile). */
    public final void onViewResumed() {
        if (this.loaded) {
            loadCards();
        }
    }

    private void loadCards() {
        long wanted = this.selected != null ? this.selected.getCardId() : this.cardId;
        Disposable disposable = RxUtils.applySchedulers(getInteractor().getCorpCards(true, this.accountId == null ? "" : this.accountId).map(ObdeDexMapper.INSTANCE::map))
                .subscribe(all -> onCardsLoaded(all, wanted), this::onError);
        addDisposable(disposable);
    }

    private void onCardsLoaded(List<ObdeDexItemModel> all, long wanted) {
        this.loaded = true;
        this.cards.clear();
        for (ObdeDexItemModel card : all) {
            if (this.accountId == null || this.accountId.length() == 0 || this.accountId.equals(card.getAccountId()) || card.getCardId() == wanted) {
                this.cards.add(card);
            }
        }
        int position = 0;
        for (int i = 0; i < this.cards.size(); i++) {
            if (this.cards.get(i).getCardId() == wanted) {
                position = i;
                break;
            }
        }
        ObdeDexTransactionsView view = getView();
        if (view != null) {
            view.showCards(new ArrayList<>(this.cards), position);
        }
        onCardSelected(position);
    }

    /** The pager's page at position became the selected card. */
    public final void onCardSelected(int position) {
        if (position < 0 || position >= this.cards.size()) {
            return;
        }
        ObdeDexItemModel card = this.cards.get(position);
        boolean changed = this.selected == null || !this.selected.equals(card);
        this.selected = card;
        ObdeDexTransactionsView view = getView();
        if (view == null) {
            return;
        }
        view.showCardInfo(card);
        if (changed) {
            view.showCardTransactions(card);
        }
        view.setBlockVisible(isBlockable(card));
        view.setDetailsVisible(true);
    }

    /** A card can be blocked unless it is closed or the screen was opened for a blocked card. */
    private boolean isBlockable(ObdeDexItemModel card) {
        boolean blocked = card.getCardId() == this.cardId && this.isCardBlocked;
        return !blocked && card.getStatus() != CardStatus.CLOSED;
    }

    public final void onCardInfoClicked(ObdeDexItemModel card) {
        Intrinsics.checkNotNullParameter(card, "card");
        ObdeDexTransactionsView view = getView();
        if (view != null) {
            view.openCardInfo(card);
        }
    }

    /** Details: the selected card's statement. */
    public final void onDetailsClicked() {
        ObdeDexTransactionsView view = getView();
        if (view != null && this.selected != null) {
            view.openStatement(this.selected);
        }
    }

    /** The card block wizard for the selected card (its id, account and number prefilled). */
    public final void onBlockClicked() {
        ObdeDexTransactionsView view = getView();
        ObdeDexItemModel card = this.selected;
        if (view == null || card == null) {
            return;
        }
        HashMap<String, String> content = new HashMap<>();
        content.put("CARD_ID", String.valueOf(card.getCardId()));
        content.put("accountId", card.getAccountId());
        content.put("CARD_NUMBER", card.getMaskCardNumber());
        view.openBlockCardWizard(content);
    }

    /** Asks for the selected card's new alias, saves it, then reloads the cards. */
    public final void onRenameClicked() {
        ObdeDexTransactionsView view = getView();
        ObdeDexItemModel card = this.selected;
        if (view == null || card == null) {
            return;
        }
        view.showAliasDialog(card.getClientComments(), alias -> {
            rename(card, alias);
            return Unit.INSTANCE;
        });
    }

    private void rename(ObdeDexItemModel card, String alias) {
        Disposable disposable = RxUtils.applySchedulers(getInteractor().renameObdeDex(card.getCardId(), alias.trim()))
                .subscribe(() -> {
                    ObdeDexTransactionsView view = getView();
                    if (view != null) {
                        view.notifyCardChanged();
                    }
                    loadCards();
                }, this::onError);
        addDisposable(disposable);
    }

    private void onError(Throwable error) {
        ObdeDexTransactionsView view = getView();
        if (view != null) {
            view.showError(ErrorMapper.map(error, ResourceIds2.loadError));
        }
    }
}
