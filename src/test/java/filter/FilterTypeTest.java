/*
 * Checks the quarter presets of FilterType against a fixed reference date passed in, rather than
 * today's date.
 */
package filter;

import static org.junit.Assert.assertEquals;

import dates.DatePeriod;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/** The preset periods of the filters, counted from the current date (FilterType). */
public class FilterTypeTest {

    /**
     * Parses at midnight in the default time zone, so the returned periods must have the same
     * zeroed time to compare equal.
     */
    private static Date day(String text) throws Exception {
        return new SimpleDateFormat("dd.MM.yyyy").parse(text);
    }

    @Test
    public void theQuartersRunFromTheQuartersFirstDay() throws Exception {
        // 15 May falls in the April–June quarter, so the period starts on 1 April and ends on the
        // reference day itself.
        DatePeriod current = FilterType.CurrentQuarter.INSTANCE.getDatePeriod(day("15.05.2030"));
        assertEquals(day("01.04.2030"), current.getStart());
        assertEquals(day("15.05.2030"), current.getEnd());
        // The previous quarter is the whole of January–March, from 1 January to 31 March.
        DatePeriod previous = FilterType.PreviousQuarter.INSTANCE.getDatePeriod(day("15.05.2030"));
        assertEquals(day("01.01.2030"), previous.getStart());
        assertEquals(day("31.03.2030"), previous.getEnd());
    }
}
