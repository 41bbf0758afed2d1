/*
 * Repository contract for client limits keyed by long values: reads arrive through Single, changes
 * (set, update, delete, reset) finish through Completable, and isCheckEnabled answers directly.
 */
package app.service;

import base.BaseRepository;
import limit.ClientLimit;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface ClientLimitRepository extends BaseRepository {
    Single<ClientLimit> getClientLimit( long j);

    Completable setClientLimit( long j);

    boolean isCheckEnabled();

    /**
     * Takes a long, two strings, then a second long; the two longs share a type, so a swap
     * compiles unnoticed.
     */
    Completable updateLimit( long j,  String str,  String str2,  long j2);

    Single<List<ClientLimit>> getClientLimits( long j);

    Completable deleteLimit( long j);

    Completable resetLimit( long j);

    /**
     * The count arrives boxed inside Single.
     */
    Single<Integer> getLimitCount( long j);
}
