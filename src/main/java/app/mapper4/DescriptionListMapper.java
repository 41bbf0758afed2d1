/*
 * Turns the content of an ItemResult, a list of string-keyed maps, into SourceItem pairs of id and
 * description, keeping the list order.
 */
package app.mapper4;

import mapper.Mapper;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.model4.SourceItem;
import api.response.ItemResult;

public final class DescriptionListMapper implements Mapper<ItemResult, List<SourceItem>> {

    public static final DescriptionListMapper INSTANCE = new DescriptionListMapper();

    private DescriptionListMapper() {
    }

    @Override
    public List<SourceItem> map(ItemResult from) {
        List list;
        List content = from.getContent();
        // A null content gives an empty list rather than an error.
        if (content == null) {
            list = CollectionsKt.emptyList();
        } else {
            Iterable iterable = (Iterable) content;
            list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Map map = (Map) it.next();

                // MapsKt.getValue throws NoSuchElementException when the map lacks "id", failing
                // the whole mapping. The cast fails if the value is not a String.
                String id = (String) MapsKt.getValue(map, "id");
                String description = (String) map.get("description");

                // A missing or null description becomes "", so every SourceItem has a non-null
                // description.
                if (description == null) {
                    description = "";
                }
                list.add(new SourceItem(id, description));
            }

        }
        return list;
    }
}
