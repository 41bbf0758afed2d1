/*
 * Converts a thesaurus response into thesaurus items keyed by each row's "id" and "name". Every
 * row is kept, in order, with no filtering. Missing values become empty strings, and a response
 * without content gives an empty list.
 */
package app.mapper4;

import api.response.ThesaurusResponse;
import mapper.Mapper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import thesaurus.ThesaurusItem;
import app.thesaurus.ThesaurusModel;
import kotlin.collections.CollectionsKt;

/**
 * Shared through INSTANCE; the private constructor stops other code from creating more instances.
 */
public final class NamedItemMapper implements Mapper<ThesaurusResponse, List<? extends ThesaurusModel>> {

    public static final NamedItemMapper INSTANCE = new NamedItemMapper();

    private NamedItemMapper() {
    }

    @Override
    public List<ThesaurusModel> map(@NotNull ThesaurusResponse from) {
        List<ThesaurusModel> thesaurusItems;
        List<Map<String, String>> content = from.getContent();
        if (content != null) {
            thesaurusItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(content, 10));
            for (Map<String, String> temp : content) {
                String id = temp.get("id");
                if (id == null) {
                    id = "";
                }
                String name = temp.get("name");
                if (name == null) {
                    name = "";
                }
                // The row's "name" fills the position that ActiveItemMapper fills with
                // "description".
                ThesaurusItem item = new ThesaurusItem(id, name, null, null, 12, null);
                thesaurusItems.add(item);
            }
        } else {
            thesaurusItems = CollectionsKt.emptyList();
        }
        return thesaurusItems;
    }
}
