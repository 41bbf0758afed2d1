/*
 * Turns an item result's content, a list of string maps, into category models. It makes one model
 * per map, in the same order, and takes each category's name from the map's "name" entry.
 */
package app.mapper4;

import api.response.ItemResult;
import app.model4.CategoryModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class CategoryMapper implements Mapper<ItemResult, List<? extends CategoryModel>> {

    public static final CategoryMapper INSTANCE = new CategoryMapper();

    private CategoryMapper() {
    }

    @Override
    public List<CategoryModel> map(ItemResult from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<Map<String, String>> content = from.getContent();
        if (content != null) {
            Iterable<Map<String, String>> items = (Iterable) content;
            // The list is pre-sized to the content's size when the content is a Collection, and to
            // 10 otherwise.
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (Map<String, String> item : items) {
                String str = item.get("name");
                // A map with no "name" entry, or with a null value there, gives a category with an
                // empty name.
                if (str == null) {
                    str = "";
                }
                destination.add(new CategoryModel(str));
            }
            return (List)destination;
        }
        // Null content maps to an empty list, so both branches return a non-null list.
        return CollectionsKt.emptyList();
    }
}
