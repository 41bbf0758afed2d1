package response;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * The content of a new payment document that the server builds from an account operation (by
 * account id, operation date and hash): field name to value.
 */
public final class OperationDocContentResponse {
    private final Map<String, Object> content;

    public OperationDocContentResponse(Map<String, Object> content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
    }

    public final Map<String, Object> getContent() {
        return this.content;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof OperationDocContentResponse && this.content.equals(((OperationDocContentResponse) other).content));
    }

    @Override
    public int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public String toString() {
        return "OperationDocContentResponse(content=" + this.content + ')';
    }
}
