package app.service;

import app.action.DocumentAction;
import app.model4.CardRecord;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Corporate card operations of the card screens: the cards of an account, renaming a card (its
 * alias) and document rights (ObdeDexInteractor implements it).
 */
public interface ObdeDexService {
    /** Sets the card's alias (the name the client gave it). */
    Completable renameObdeDex(long cardId, String alias);

    Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType);

    Single<Boolean> checkDefaultDocumentRight();

    /** The corporate cards of the account (all of them, or only the usable ones). */
    Single<List<CardRecord>> getCorpCards(boolean allCards, String accountId);
}
