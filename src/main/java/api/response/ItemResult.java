package api.response;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * The items of one reference book (GET refs/{refName}). The server's answer is read as its
 * subclass ThesaurusResponse, which also carries the book's name.
 */
public class ItemResult implements IThesaurusResponse {
    private final List<Map<String,String>> content;

    public ItemResult(List<Map<String,String>> content) {
        this.content = content;
    }

    public final List<Map<String,String>> getContent() {
        return this.content;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemResult)) {
            return false;
        }
        ItemResult that = (ItemResult) other;
        return Intrinsics.areEqual(this.content, that.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(content);
    }

    @Override
    public String toString() {
        return "ItemResult(content=" + this.content + ')';
    }
}
