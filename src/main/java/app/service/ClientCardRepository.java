package app.service;

import base.BaseRepository;
import app.model4.CardRecord;
import app.action.DocumentAction;
import st.b_2;
import st.y_2;

import java.util.List;

public interface ClientCardRepository extends BaseRepository {
    b_2 updateCard( long j,  String str);

    y_2<Boolean> checkRight( String str,  DocumentAction documentAction);

    y_2<Boolean> isReady();

    /**
     * The boolean comes before the String, the same order as CardsRepository.getCardsList.
     */
    y_2<List<CardRecord>> getCards( boolean z,  String str);
}
