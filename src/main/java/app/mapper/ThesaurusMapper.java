package app.mapper;

import api.response.IThesaurusResponse;
import app.settings2.ThesaurusType;
import app.thesaurus.ThesaurusModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the rows of one reference book of the given type to ThesaurusModel items, in row order:
 * id from "id", name from "name" (else "description"), description from "description" and code
 * from "code". A missing id or name becomes ""; a missing content list gives an empty list.
 */
public class ThesaurusMapper {
    private final ThesaurusType type;

    public ThesaurusMapper(ThesaurusType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    /** The reference book this mapper reads. */
    public final ThesaurusType getType() {
        return this.type;
    }

    public final List<ThesaurusModel> map(IThesaurusResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<Map<String, String>> content = from.getContent();
        if (content == null) {
            return CollectionsKt.emptyList();
        }
        List<ThesaurusModel> result = new ArrayList<>(content.size());
        for (Map<String, String> row : content) {
            result.add(mapRow(row));
        }
        return result;
    }

    private static ThesaurusModel mapRow(Map<String, String> row) {
        String id = row.get("id");
        String description = row.get("description");
        String name = row.get("name");
        if (name == null) {
            name = description;
        }
        return new ThesaurusModel(id == null ? "" : id, name == null ? "" : name, description, row.get("code"));
    }
}
