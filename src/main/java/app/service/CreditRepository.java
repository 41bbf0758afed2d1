/*
 * Repository contract with one call: the Credit for a long key, through a Single.
 */
package app.service;

import base.BaseRepository;
import app.model4.Credit;
import io.reactivex.Single;

public interface CreditRepository extends BaseRepository {
    Single<Credit> getCredit( long j);
}
