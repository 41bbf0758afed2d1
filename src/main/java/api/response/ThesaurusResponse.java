package api.response;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * One reference book as the server sends it (GET refs/{refName}): its name and its items, each
 * item a map of field name to value. It is also an ItemResult, so mappers of either type read it.
 */
public final class ThesaurusResponse extends ItemResult {
    private final String name;

    public ThesaurusResponse(String name, List<Map<String, String>> content) {
        super(content);
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThesaurusResponse)) {
            return false;
        }
        ThesaurusResponse that = (ThesaurusResponse) other;
        return Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(getContent(), that.getContent());
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, getContent());
    }

    @Override
    public String toString() {
        return "ThesaurusResponse(name=" + this.name + ", content=" + getContent() + ')';
    }
}
