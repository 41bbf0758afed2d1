/*
 * Wraps the untyped field map of a new document, and compares, hashes and prints it as one value.
 */
package api.response;

import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * The content of a new document of a type (GET docs/{type}/new).
 */
public final class NewDocTemplate {
    private final Map<String,Object> content;

    public NewDocTemplate(Map<String,Object> content) {
        // No null check is made: content may be null, and getContent then returns null.
        this.content = content;
    }

    public final Map<String,Object> getContent() {
        return this.content;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewDocTemplate)) {
            return false;
        }
        NewDocTemplate that = (NewDocTemplate) other;
        return Intrinsics.areEqual(this.content, that.content);
    }

    @Override
    public int hashCode() {
        // With content null this gives 31 * 1 + 0 = 31; otherwise the result follows the map's own
        // hashCode.
        return Objects.hash(content);
    }

    @Override
    public String toString() {
        return "NewDocTemplate(content=" + this.content + ')';
    }
}
