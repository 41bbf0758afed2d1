package app.service;

import base.BaseRepository;
import app.model4.CardRecord;
import model.Currency;
import io.reactivex.Single;

import java.util.List;

/**
 * A card by id and the currencies for a list of codes. It was merged into AccountRepository
 * under that name before; nothing implements or calls it yet.
 */
public interface AccountRepository2 extends BaseRepository {
    Single<CardRecord> getCard( String str);

    /**
     * Takes a String list and yields a List<Currency> inside Single.
     */
    Single<List<Currency>> getCurrencies( List<String> list);
}
