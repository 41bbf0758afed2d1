/*
 * Wraps each raw entry map of a document-filter result in an EntryModel, keeping the order. The
 * whole map is handed over, so EntryModel decides which keys it reads. Null entries are treated
 * like an empty list.
 */
package app.mapper4;

import api.response.DocFilterResult;
import app.model4.EntryModel;
import mapper.Mapper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

/**
 * Маппер из [DocFilterResult] в [EntryModel].
 */
public final class EntryListMapper implements Mapper<DocFilterResult, List<? extends EntryModel>> {

    public static final EntryListMapper INSTANCE = new EntryListMapper();

    private EntryListMapper() {
    }

    /**
     * Конвертирует объект данных [from] из слоя сервис в объект данных из слоя приложения.
     */
    @Override
    @NotNull
    public List<EntryModel> map(@NotNull DocFilterResult from) {
        List<Map<String, String>> list = from.getEntries();
        if (list == null) {
            // With this substitution, null entries and empty entries both give an empty ArrayList
            // instead of failing in the loop.
            list = CollectionsKt.emptyList();
        }
        List<EntryModel> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Map<String, String> it : list) {
            entries.add(new EntryModel(it));
        }
        return entries;
    }
}
