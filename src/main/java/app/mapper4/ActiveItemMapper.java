/*
 * Turns a thesaurus response into a list of thesaurus items. It keeps only the entries whose
 * "isDeprecated" value is the string "false" and whose id passes the profile-code check. Filtering
 * runs first into a temporary list, and then each surviving entry map becomes a ThesaurusItem
 * built from its "id" and "description" keys. A response without content yields an empty list, not
 * null.
 */
package app.mapper4;

import api.response.ThesaurusResponse;
import app.profile.ProfileCodes;
import mapper.Mapper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import thesaurus.ThesaurusItem;
import app.thesaurus.ThesaurusModel;
import kotlin.collections.CollectionsKt;

/**
 * Маппер из [ThesaurusResponse] в [ThesaurusModel].
 */
public final class ActiveItemMapper implements Mapper<ThesaurusResponse, List<? extends ThesaurusModel>> {

    public static final ActiveItemMapper INSTANCE = new ActiveItemMapper();

    private ActiveItemMapper() {
    }

    /**
     * Конвертирует объект данных [from] из слоя сервис в объект данных из слоя приложения.
     */
    @Override
    public List<ThesaurusModel> map(@NotNull ThesaurusResponse from) {
        List<ThesaurusModel> thesaurusItems;
        List<Map<String, String>> content = from.getContent();
        if (content != null) {
            // Отбираем не устаревшие элементы с допустимым id
            List<Map<String, String>> filtered = new ArrayList<>();
            for (Map<String, String> element : content) {
                // The comparison is against the exact string "false", so an entry that lacks the
                // key or holds "False" is dropped.
                if (Intrinsics.areEqual(element.get("isDeprecated"), "false") && ProfileCodes.Companion.isValid(element.get("id"))) {
                    filtered.add(element);
                }
            }
            // Presized to the filtered count, so the loop adds items without regrowing the list.
            thesaurusItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
            for (Map<String, String> item : filtered) {
                String id = item.get("id");
                if (id == null) {
                    id = "";
                }
                String description = item.get("description");
                if (description == null) {
                    description = "";
                }
                ThesaurusItem thesaurusItem = new ThesaurusItem(id, description, null, null, 12, null);
                thesaurusItems.add(thesaurusItem);
            }
        } else {
            // The empty list returned here cannot be modified, unlike the ArrayList built in the
            // other branch.
            thesaurusItems = CollectionsKt.emptyList();
        }

        return thesaurusItems;
    }
}
