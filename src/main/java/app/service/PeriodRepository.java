package app.service;

import base.BaseRepository;
import kotlin.Pair;
import st.y_2;

import java.util.Date;

public interface PeriodRepository extends BaseRepository {
    /**
     * Both ends of the range come back together in one Pair.
     */
    y_2<Pair<Date, Date>> getDateRange();
}
