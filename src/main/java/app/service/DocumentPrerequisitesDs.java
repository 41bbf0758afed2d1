/*
 * Contract with one call: daily amount totals for a string between two dates, as a Single list; it
 * extends no base repository.
 */
package app.service;

import model.DailyAmountModel;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

public interface DocumentPrerequisitesDs {
    Single<List<DailyAmountModel>> getDailyTotals( String str,  Date date,  Date date2);
}
