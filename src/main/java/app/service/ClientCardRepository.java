/*
 * Repository contract for client cards: updateCard completes without a value, while the right
 * check, the readiness flag and the card list all arrive through RxJava Single.
 */
package app.service;

import base.BaseRepository;
import app.model4.CardRecord;
import app.action.DocumentAction;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface ClientCardRepository extends BaseRepository {
    Completable updateCard( long j,  String str);

    Single<Boolean> checkRight( String str,  DocumentAction documentAction);

    Single<Boolean> isReady();

    Single<List<CardRecord>> getCards( boolean z,  String str);
}
