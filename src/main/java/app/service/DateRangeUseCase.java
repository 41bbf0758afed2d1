package app.service;

import io.reactivex.Single;

import java.util.Date;

import kotlin.Pair;

/**
 * Source of the dates the period filter is computed from: the server's current date first, the
 * previous working day second.
 */
public interface DateRangeUseCase {
    Single<Pair<Date, Date>> getWorkDayRange();

    default Single<Pair<Date, Date>> getDates() {
        return getWorkDayRange();
    }
}
