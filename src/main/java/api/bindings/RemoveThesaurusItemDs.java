package api.bindings;

import api.request.ThesaurusTopicRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; RecordDeleter in app.remote answers it from BankApi.
 */
public interface RemoveThesaurusItemDs {
    Completable execute(ThesaurusTopicRequest thesaurusTopicRequest);

    /** execute under the names other callers use. */
    default Completable request(ThesaurusTopicRequest thesaurusTopicRequest) {
        return execute(thesaurusTopicRequest);
    }

    default Completable remove(ThesaurusTopicRequest thesaurusTopicRequest) {
        return execute(thesaurusTopicRequest);
    }
}
