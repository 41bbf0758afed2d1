/*
 * Checks two readers of the server's clock against FakeBankApi. DateParsingRepo strips the JSON
 * quotes from getDatetime to make a label and parses the same answer into a Date.
 * CachedServerTimeRepository parses getPreviousWorkDay and keeps the result in a Cache until clear
 * is called. Dates are compared as text so that the assertions read as plain strings.
 */
package app.remote;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import api.request.ServerDateRequest;
import api.request.TimeRequest;
import api.response.ServerDateResponse;

import app.cache.Cache;

import io.reactivex.Single;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The server's clock: GET datetime (label and parsed date) and GET datetime/previousWorkDay (cached). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerTimeSourcesTest {

    /**
     * Renders a Date with the given pattern in the default locale, so assertions compare strings
     * rather than Date instances.
     */
    private static String text(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    @Test
    public void serverDatetimeIsUnquotedForTheLabelAndParsedForTheDate() {
        // The answer keeps its JSON quotes, as a raw string body would; the label is expected
        // without them.
        FakeBankApi server = new FakeBankApi().answer("getDatetime", args -> Single.just("\"15.12.2026 13:45 GMT\""));
        DateParsingRepo repo = new DateParsingRepo(server.api());

        repo.fetchLabel().test().assertValue("15.12.2026 13:45 GMT");
        Date date = repo.execute(new ServerDateRequest()).blockingGet().getDate();
        // Only day through minute is compared; the zone word in the answer is not checked here.
        assertEquals("15.12.2026 13:45", text(date, "dd.MM.yyyy HH:mm"));
    }

    @Test
    public void anUnreadableServerDatetimeFailsRatherThanGivingNoDate() {
        FakeBankApi server = new FakeBankApi().answer("getDatetime", args -> Single.just("\"2026-12-15T13:45\""));
        DateParsingRepo repo = new DateParsingRepo(server.api());

        // An ISO-style answer must fail with IllegalStateException instead of emitting a response
        // with no date.
        repo.execute(new ServerDateRequest()).test().assertError(IllegalStateException.class);
    }

    @Test
    public void previousWorkDayIsFetchedOnceThenServedFromTheCacheUntilCleared() {
        FakeBankApi server = new FakeBankApi().answer("getPreviousWorkDay", args -> Single.just("\"12.12.2026\""));
        CachedServerTimeRepository repo = new CachedServerTimeRepository(server.api(), new Cache<>());

        ServerDateResponse first = repo.loadServerTime(new TimeRequest()).blockingGet();
        ServerDateResponse second = repo.loadServerTime(new TimeRequest()).blockingGet();
        assertEquals("12.12.2026", text(first.getDate(), "dd.MM.yyyy"));
        // The second load gives an equal response while the call count stays 1, so it came from
        // the cache. After clear, the next load reaches the server again.
        assertEquals(first, second);
        assertEquals(1, server.count("getPreviousWorkDay"));

        repo.clear();
        repo.loadServerTime(new TimeRequest()).blockingGet();
        assertEquals(2, server.count("getPreviousWorkDay"));
    }

    @Test
    public void previousWorkDayReadsBothServerDateFormsAndDoesNotCacheFailures() {
        // A one-element array, so the lambda, which can only capture effectively final locals,
        // reads a value the test changes between calls.
        String[] answer = {"\"2026-12-11\""};
        FakeBankApi server = new FakeBankApi().answer("getPreviousWorkDay", args -> Single.just(answer[0]));
        CachedServerTimeRepository repo = new CachedServerTimeRepository(server.api(), new Cache<>());
        // fetchServerTime is called directly and reads the year-month-day form. clear then drops
        // anything it may have cached before the next answer is used.
        assertEquals("11.12.2026", text(repo.fetchServerTime(new TimeRequest()).blockingGet().getDate(), "dd.MM.yyyy"));

        repo.clear();
        answer[0] = "\"11/12/2026\"";
        // The slashed form is rejected. The next load still reaches the server and succeeds, which
        // shows the failure was not cached.
        repo.loadServerTime(new TimeRequest()).test().assertError(IllegalStateException.class);

        answer[0] = "\"10.12.2026\"";
        assertEquals("10.12.2026", text(repo.loadServerTime(new TimeRequest()).blockingGet().getDate(), "dd.MM.yyyy"));
    }
}
