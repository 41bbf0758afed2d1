/*
 * Wraps ListMapper.map as a one-argument Function1 so getClients can pass it to Single.map. The
 * super call records the bound receiver with map's owner, name and signature. The untyped invoke
 * casts its argument to List and forwards it to the typed invoke, which rejects null and calls map
 * on that receiver.
 */
package app.documents5;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.mapper4.ListMapper;

import app.model4.ShortClientInfoModel;

import api.response.ClientItem;

/* synthetic */ final class ClientsMapperReference extends FunctionReferenceImpl implements Function1 {
    ClientsMapperReference(Object receiver) {
        super(1, receiver, ListMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }

    public final List<ShortClientInfoModel> invoke(List<ClientItem> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ListMapper) this.receiver).map(p0);
    }
}
