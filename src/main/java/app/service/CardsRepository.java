package app.service;

import base.BaseRepository;
import app.model4.CardRecord;
import st.y_2;

import java.util.List;

public interface CardsRepository extends BaseRepository {
    /**
     * The boolean comes before the String.
     */
    y_2<List<CardRecord>> getCardsList( boolean z,  String str);
}
