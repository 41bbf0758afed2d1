/*
 * Repository contract with one call: a Single list of CardRecord, selected by a boolean and a
 * string.
 */
package app.service;

import base.BaseRepository;
import app.model4.CardRecord;
import io.reactivex.Single;

import java.util.List;

public interface CardsRepository extends BaseRepository {
    Single<List<CardRecord>> getCardsList( boolean z,  String str);
}
