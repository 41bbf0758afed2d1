package app.service;

import base.BaseRepository;
import kotlin.Pair;
import io.reactivex.Single;

import java.util.Date;

public interface PeriodRepository extends BaseRepository {
    /**
     * Both ends of the range come back together in one Pair.
     */
    Single<Pair<Date, Date>> getDateRange();
}
