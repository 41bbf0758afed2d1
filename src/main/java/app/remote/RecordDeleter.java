/*
 * Removes one thesaurus entry. execute passes the request's ref name and topic id to
 * BankApi.removeRef and returns the resulting Completable, which signals only completion or
 * failure.
 */
package app.remote;

import api.bindings.RemoveThesaurusItemDs;
import api.request.ThesaurusTopicRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class RecordDeleter implements RemoveThesaurusItemDs {
    private final BankApi api;

    public RecordDeleter(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(ThesaurusTopicRequest thesaurusTopicRequest) {
        Intrinsics.checkNotNullParameter(thesaurusTopicRequest, "request");
        // The ref name precedes the topic id, matching removeRef's parameter order.
        return api.removeRef(thesaurusTopicRequest.getRefName(), thesaurusTopicRequest.getTopicId());
    }
}
