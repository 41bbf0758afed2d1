package api.bindings;

import api.request.TopicContentRequest;
import io.reactivex.Single;
import remote.provider.Clearable;

/**
 * Saves a topic (one record) of a thesaurus; the answer is the server's reply to the save.
 * send and call are the same request under the names other callers use.
 */
public interface SaveThesaurusTopicDs extends Clearable {
    Single<?> execute(TopicContentRequest request);

    default Single<?> send(TopicContentRequest request) {
        return execute(request);
    }

    default Single<?> call(TopicContentRequest request) {
        return execute(request);
    }
}
