/*
 * Wraps a ListMapper receiver as a one-argument Kotlin function that turns a list of ClientItem
 * into a list of ShortClientInfoModel through convertAll; the untyped invoke casts its argument to
 * List and delegates to the typed one.
 */
package app.documents5;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.mapper4.ListMapper;

import api.response.ClientItem;

import app.model4.ShortClientInfoModel;

final class ContractorListMapping extends FunctionReferenceImpl implements Function1 {
    ContractorListMapping(Object obj) {
        super(1, obj, ListMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }

    public final List<ShortClientInfoModel> invoke(List<ClientItem> p0) {
        return ((ListMapper) receiver).convertAll(p0);
    }
}
