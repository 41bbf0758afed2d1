/*
 * Checks the two counters behind the tax calendar's badges, PendingCountSource and OverdueCounter,
 * fed by a FakeBankApi whose getJalneVelTasks answers a fixed list of four tasks. The pending
 * count queries with ACTUAL and counts tasks without a docInfo. The overdue count queries with
 * OVERDUE and counts tasks lacking either docInfo or penaltyDocInfo. Both streams stay open: a
 * failure shows as 0, and flush or reset reloads for every subscriber. RxTestSchedulers makes all
 * of this finish before test() returns.
 */
package app.remote;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import api.request.TasksQuery;
import api.response.JalneVelTasksResponse;

import codes.ScheduleStatus;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.io.IOException;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The tax calendar's badges: pending (ACTUAL) tasks without a document, and overdue tasks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaxTaskCountersTest {

    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    // The server's task list, read as Retrofit's Gson converter reads it.
    private static Observable<List<JalneVelTasksResponse>> tasks(String json) {
        // Gson leaves fields missing from the JSON null, so tasks 3 and 4 have no docInfo, and
        // tasks 2 and 3 have no penaltyDocInfo.
        List<JalneVelTasksResponse> list = new Gson().fromJson(json,
                new TypeToken<List<JalneVelTasksResponse>>() { }.getType());
        return Observable.just(list);
    }

    /**
     * Worked counts: task 1 has both documents, task 2 only docInfo, task 3 neither, task 4 only
     * penaltyDocInfo. Tasks without docInfo are 3 and 4, giving the pending 2. Tasks missing
     * either document are 2, 3 and 4, giving the overdue 3.
     */
    private static final String TASKS = "["
            + "{\"id\":1,\"title\":\"VAT\",\"docInfo\":{\"docId\":\"10\"},\"penaltyDocInfo\":{\"docId\":\"11\"}},"
            + "{\"id\":2,\"title\":\"Profit tax\",\"docInfo\":{\"docId\":\"20\"}},"
            + "{\"id\":3,\"title\":\"Property tax\"},"
            + "{\"id\":4,\"title\":\"Land tax\",\"penaltyDocInfo\":{\"docId\":\"41\"}}]";

    /**
     * The three nulls appear as empty strings in the recorded call. The overdue test shows that
     * this query's ACTUAL status is replaced by OVERDUE.
     */
    private static final TasksQuery QUERY = new TasksQuery(ScheduleStatus.ACTUAL, null, null, null);

    @Test
    public void pendingCountIsTheActualTasksWithoutADocument() {
        FakeBankApi server = new FakeBankApi().answer("getJalneVelTasks", args -> tasks(TASKS));
        PendingCountSource source = new PendingCountSource(server.api());

        TestObserver<Integer> counts = source.execute(QUERY).test();

        counts.assertValues(2);
        // One subscription makes exactly one server call.
        assertEquals("[getJalneVelTasks(ACTUAL, , , )]", server.calls.toString());
    }

    @Test
    public void overdueCountIsTheOverdueTasksMissingEitherDocument() {
        FakeBankApi server = new FakeBankApi().answer("getJalneVelTasks", args -> tasks(TASKS));
        OverdueCounter counter = new OverdueCounter(server.api());

        TestObserver<Integer> counts = counter.execute(QUERY).test();

        counts.assertValues(3);
        assertEquals("[getJalneVelTasks(OVERDUE, , , )]", server.calls.toString());
    }

    @Test
    public void aFailedRequestShowsZeroAndALaterRefreshShowsTheCountAgain() {
        // A one-element array, so the lambda sees the flag flipped after the first subscriptions.
        boolean[] fail = {true};
        FakeBankApi server = new FakeBankApi().answer("getJalneVelTasks",
                args -> fail[0] ? Observable.error(new IOException("offline")) : tasks(TASKS));
        PendingCountSource pending = new PendingCountSource(server.api());
        OverdueCounter overdue = new OverdueCounter(server.api());

        TestObserver<Integer> pendingCounts = pending.execute(QUERY).test();
        TestObserver<Integer> overdueCounts = overdue.execute(QUERY).test();
        fail[0] = false;
        // flush and reset are the refresh calls of the two classes. Each reloads now that the
        // server answers, and each stream emits the new count after its 0 without erroring or
        // completing.
        pending.flush();
        overdue.reset();

        pendingCounts.assertValues(0, 2).assertNoErrors().assertNotComplete();
        overdueCounts.assertValues(0, 3).assertNoErrors().assertNotComplete();
    }

    @Test
    public void everyNewSubscriberReloadsTheCountForAll() {
        FakeBankApi server = new FakeBankApi().answer("getJalneVelTasks", args -> tasks(TASKS));
        PendingCountSource source = new PendingCountSource(server.api());

        TestObserver<Integer> first = source.execute(QUERY).test();
        // The second subscription starts a new load whose result reaches both observers, so the
        // first sees 2 twice and the server is called twice.
        TestObserver<Integer> second = source.execute(QUERY).test();

        assertEquals(2, server.count("getJalneVelTasks"));
        first.assertValues(2, 2);
        second.assertValues(2);
    }
}
