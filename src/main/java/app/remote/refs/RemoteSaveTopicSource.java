package app.remote.refs;

import api.bindings.SaveThesaurusTopicDs;
import api.request.TopicContentRequest;
import app.auth.BankApi;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * Saves a topic of a reference book (POST refs/{refName} with the topic's id and content); the
 * answer is the saved topic's id. Nothing is kept, so clear has nothing to drop.
 */
public final class RemoteSaveTopicSource implements SaveThesaurusTopicDs {
    private final BankApi api;

    public RemoteSaveTopicSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<String> execute(TopicContentRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.saveRefTopic(request.getRefName(), request.getBody());
    }

    @Override
    public void clear() {
    }
}
