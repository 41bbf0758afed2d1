/*
 * Checks that SubjectRegistry keeps one live count stream per document type, loaded from
 * getUnprocessedDocsCount with the type as its only argument. emit(type) reloads just that type
 * and pushes the result to its subscribers. A failed reload is swallowed and the last count is
 * kept. A new subscriber to a type that already has a count gets that count without a server call.
 */
package app.remote;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import api.request.UnprocessedDocCountRequest;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** GET docs/{type}/unprocessedCount: one live count per document type (SubjectRegistry). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnprocessedDocCountTest {

    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    @Test
    public void eachDocumentTypeHasItsOwnCountAndEmitRefreshesIt() {
        Map<String, Long> counts = new HashMap<>();
        counts.put("payment", 3L);
        counts.put("letter", 7L);
        FakeBankApi server = new FakeBankApi()
                .answer("getUnprocessedDocsCount", args -> Single.just(counts.get((String) args[0])));
        SubjectRegistry registry = new SubjectRegistry(server.api());

        TestObserver<Long> payments = registry.execute(new UnprocessedDocCountRequest("payment")).test();
        TestObserver<Long> letters = registry.execute(new UnprocessedDocCountRequest("letter")).test();
        counts.put("payment", 2L);
        registry.emit("payment");

        // Only the payment stream gets the reloaded 2. The letter stream keeps its single 7, and
        // the call log shows no second letter load.
        payments.assertValues(3L, 2L);
        letters.assertValues(7L);
        assertEquals("[getUnprocessedDocsCount(payment), getUnprocessedDocsCount(letter), "
                + "getUnprocessedDocsCount(payment)]", server.calls.toString());
    }

    @Test
    public void aFailedRefreshKeepsTheLastCountAndALaterSubscriberJoinsWithoutALoad() {
        boolean[] offline = {false};
        FakeBankApi server = new FakeBankApi().answer("getUnprocessedDocsCount",
                args -> offline[0] ? Single.error(new IOException("offline")) : Single.just(4L));
        SubjectRegistry registry = new SubjectRegistry(server.api());

        TestObserver<Long> first = registry.execute(new UnprocessedDocCountRequest("payment")).test();
        offline[0] = true;
        registry.emit("payment");
        // The offline emit leaves the first observer with its single 4 and no error, so the stream
        // survives the failed reload.
        first.assertValues(4L).assertNoErrors();

        TestObserver<Long> second = registry.execute(new UnprocessedDocCountRequest("payment")).test();
        second.assertValues(4L);
        // Two calls so far: the first load and the failed emit. The second subscriber's 4 came
        // from the kept value.
        assertEquals(2, server.count("getUnprocessedDocsCount"));
        offline[0] = false;
        registry.emit("payment");
        // Back online, one emit reaches both subscribers of the same type.
        first.assertValues(4L, 4L);
        second.assertValues(4L, 4L);
    }
}
