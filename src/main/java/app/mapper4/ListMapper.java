/*
 * Maps a list of client items into short client info models, one per item in the same order. It
 * implements the raw Mapper, so its untyped map casts the argument and forwards it to the typed
 * version. The shared INSTANCE holds no state.
 */
package app.mapper4;

import java.util.ArrayList;
import java.util.List;

import api.response.ClientItem;
import app.model4.ShortClientInfoModel;
import mapper.Mapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ListMapper implements Mapper {

    public static final ListMapper INSTANCE = new ListMapper();

    private ListMapper() {
    }

    @Override
    public Object map(Object o) {
        // The untyped entry point casts its argument to List, so any other argument throws
        // ClassCastException.
        return map((List) o);
    }

    public List<ShortClientInfoModel> map(List<ClientItem> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Iterable<ClientItem> iterable = from;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ClientItem setClientCommentDs : iterable) {
            // Every field is copied as it is, with no null fallbacks, unlike most mappers here.
            arrayList.add(new ShortClientInfoModel(setClientCommentDs.getId(), setClientCommentDs.getName(), setClientCommentDs.getInn(), setClientCommentDs.getComment(), setClientCommentDs.getKpp(), setClientCommentDs.getType()));
        }
        return arrayList;
    }

    /** map under the name ContractorListMapping calls. */
    public List<ShortClientInfoModel> convertAll(List<ClientItem> from) {
        return map(from);
    }
}
