/*
 * Converts a list of charge-creator status responses into ListItems of id and description, one per
 * entry and in the same order.
 */
package app.mapper4;

import mapper.Mapper;
import document.ListItem;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import api.response.ChargeCreatorStatusResponse;

public final class ListItemMapper implements Mapper<List<ChargeCreatorStatusResponse>, List<ListItem>> {

    public static final ListItemMapper INSTANCE = new ListItemMapper();

    private ListItemMapper() {
    }

    @Override
    public List<ListItem> map(List<ChargeCreatorStatusResponse> from) {
        List<ChargeCreatorStatusResponse> list = from;
        Iterable iterable = (Iterable) list;

        // Capacity is taken from the input size, since each response yields exactly one item.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ChargeCreatorStatusResponse chargeCreatorStatusResponse = (ChargeCreatorStatusResponse) it.next();
            // Id and description are passed unchanged, with no null replacement.
            ListItem listItem = new ListItem(chargeCreatorStatusResponse.getId(), chargeCreatorStatusResponse.getDescription());
            arrayList.add(listItem);
        }
        return arrayList;
    }
}
