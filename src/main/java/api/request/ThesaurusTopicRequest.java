package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * One item of a reference book (GET refs/{refName}/{topicId}); getItemId is the same id.
 */
public final class ThesaurusTopicRequest {
    private final String refName;
    private final String topicId;

    public ThesaurusTopicRequest(String refName, String topicId) {
        this.refName = refName;
        this.topicId = topicId;
    }

    public final String getRefName() {
        return this.refName;
    }

    public final String getItemId() {
        return this.topicId;
    }

    public final String getTopicId() {
        return this.topicId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThesaurusTopicRequest)) {
            return false;
        }
        ThesaurusTopicRequest that = (ThesaurusTopicRequest) other;
        return Intrinsics.areEqual(this.refName, that.refName)
                && Intrinsics.areEqual(this.topicId, that.topicId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(refName, topicId);
    }

    @Override
    public String toString() {
        return "ThesaurusTopicRequest(refName=" + this.refName + ", topicId=" + this.topicId + ')';
    }
}
