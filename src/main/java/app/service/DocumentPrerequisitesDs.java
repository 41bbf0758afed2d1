package app.service;

import model.DailyAmountModel;
import st.y_2;

import java.util.Date;
import java.util.List;

/**
 * Unlike the interfaces around it, this one does not extend BaseRepository.
 */
public interface DocumentPrerequisitesDs {
    /**
     * Takes a String and two Dates; swapping the Dates compiles.
     */
    y_2<List<DailyAmountModel>> getDailyTotals( String str,  Date date,  Date date2);
}
