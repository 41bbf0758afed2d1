package app.service;

import base.BaseRepository;
import Xt.q;
import st.y_2;

import java.util.Date;

public interface PeriodRepository extends BaseRepository {
    /**
     * Both ends of the range come back together in one q.
     */
    y_2<q<Date, Date>> getDateRange();
}
