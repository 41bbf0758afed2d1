package app.service;

import base.BaseRepository;
import app.model4.CardRecord;
import model.Currency;
import st.y_2;

import java.util.List;

public interface AccountRepository extends BaseRepository {
    y_2<CardRecord> getCard( String str);

    /**
     * Takes a String list and yields a List<Currency> inside y_2.
     */
    y_2<List<Currency>> getCurrencies( List<String> list);
}
