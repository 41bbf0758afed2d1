package app.service;

import base.BaseRepository;
import app.model4.Credit;
import st.y_2;

public interface CreditRepository extends BaseRepository {
    /**
     * Looks a credit up by its long id.
     */
    y_2<Credit> getCredit( long j);
}
