/*
 * Converts a list of SourceItem into a list of ItemModel, one per item and in the same order,
 * copying each title and value. A single shared INSTANCE serves as the mapper.
 */
package app.mapper;

import app.item.ItemModel;

import mapper.Mapper;

import app.model4.SourceItem;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Маппер объекта {@link SourceItem} в {@link ItemModel}
 */
public final class ItemMapper implements Mapper<List<SourceItem>,List<ItemModel>> {

    public static final ItemMapper INSTANCE = new ItemMapper();

    private ItemMapper() {
    }

    @NonNull
    @Override
    public List<ItemModel> map(@NonNull final List<SourceItem> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The list is presized to the input's size, since a List is a Collection; the default of
        // 10 applies only to non-collection iterables. Empty input yields an empty list.
        final List<ItemModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from, 10));
        for (final SourceItem item : from) {
            result.add(new ItemModel(item.getTitle(), item.getValue()));
        }
        return result;
    }
}
