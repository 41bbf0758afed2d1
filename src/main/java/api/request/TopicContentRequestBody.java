/*
 * Holds an optional topic ID and a non-null content map as one body object; only the map is
 * checked for null.
 */
package api.request;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TopicContentRequestBody {

    private final String topicId;

    private final Map<String, String> content;

    public TopicContentRequestBody(String topicId, Map<String, String> content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.topicId = topicId;
        this.content = content;
    }


}
