/*
 * Pairs a refName with a content map and an optional topic ID, and builds a
 * TopicContentRequestBody from the topic ID and content; refName stays outside the body.
 */
package api.request;

import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TopicContentRequest {

    public static final int $stable = 8;

    private final String refName;

    private final Map<String, String> content;

    private final String topicId;

    private final TopicContentRequestBody body;

    public TopicContentRequest(String refName, Map<String, String> content, String topicId) {
        Intrinsics.checkNotNullParameter(refName, "refName");
        Intrinsics.checkNotNullParameter(content, "content");
        this.refName = refName;
        this.content = content;
        // topicId is not null-checked, so a null ID is stored and passed on into the body.
        this.topicId = topicId;
        this.body = new TopicContentRequestBody(topicId, content);
    }

    // Default-arguments constructor: topicId falls back to null when bit 4 of the mask is set
    public TopicContentRequest(String refName, Map content, String topicId, int mask, DefaultConstructorMarker marker) {
        // Example: a mask of 4 or 5 passes null for topicId, while a mask of 0 passes the given
        // value. The marker argument is not read.
        this(refName, content, (mask & 4) != 0 ? null : topicId);
    }

    public final TopicContentRequestBody getBody() {
        return this.body;
    }

    public final String getRefName() {
        return this.refName;
    }


}
