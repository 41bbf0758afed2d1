/*
 * Turns an IndicatorCheckModel's item strings into ListItem objects, one per string and in the
 * same order, through one shared instance.
 */
package app.mapping;

import app.model4.IndicatorCheckModel;

import document.ListItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import mapper.Mapper;

public final class ItemListMapper implements Mapper<IndicatorCheckModel, List<? extends ListItem>> {
    public static final ItemListMapper instance = new ItemListMapper();

    private ItemListMapper() {
    }

    @Override
    public List<ListItem> map(IndicatorCheckModel from) {
        List<String> items = from.getItems();
        // Stays null when the model has no item list, so map returns null rather than an empty
        // list.
        ArrayList<ListItem> arrayList = null;
        if (items != null) {
            Iterable<String> iterable = items;
            // The list is presized to the item count when the Kotlin helper can read it as a
            // collection, and to 10 otherwise.
            ArrayList<ListItem> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (String item : iterable) {
                destination.add(new ListItem(item));
            }
            arrayList = destination;
        }
        return arrayList;
    }
}
