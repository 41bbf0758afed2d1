/*
 * Holds one reference book as a header map plus a list of rows, each row a map from column to
 * value. Instances are compared by both parts.
 */
package thesaurus;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ThesaurusModel {
    private final Map<String, String> header;

    private final List<Map<String, String>> content;

    public ThesaurusModel(Map<String, String> header, List<? extends Map<String, String>> content) {
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(content, "content");
        this.header = header;
        this.content = (List<Map<String, String>>) (List) content;
    }

    /** A reference book by its name (kept in the header under "name") and its rows. */
    public ThesaurusModel(String name, List<? extends Map<String, String>> content) {
        // A null name gives an empty header; otherwise the header holds the single entry "name"
        // mapped to the name. Two books built this way are equal only when both their names and
        // their rows match.
        this(name == null ? kotlin.collections.MapsKt.<String, String>emptyMap() : kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("name", name)), content);
    }

    public final List<Map<String, String>> getContent() {
        return this.content;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThesaurusModel)) return false;
        ThesaurusModel thesaurusModel = (ThesaurusModel) other;
        if (!Intrinsics.areEqual(this.header, thesaurusModel.header)) return false;
        if (!Intrinsics.areEqual(this.content, thesaurusModel.content)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as header * 31 + content, matching equals, which compares
        // exactly those two parts.
        return this.header.hashCode() * 31 + this.content.hashCode();
    }

    @Override
    public String toString() {
        Map arg0 = this.header;
        List arg1 = this.content;
        return "ThesaurusModel(header=" + arg0 + ", content=" + arg1 + ")";
    }
}
