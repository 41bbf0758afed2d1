package app.documents3;

import app.mapper4.AccountMapper3;

import app.model4.TreasuryAccountModel;

import api.response.ListItemB;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class MapperFunction extends FunctionReferenceImpl implements Function1<List<ListItemB>, List<TreasuryAccountModel>> {
    MapperFunction(Object obj) {
        super(1, obj, AccountMapper3.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public final List<TreasuryAccountModel> invoke(List<ListItemB> list) {
        Intrinsics.checkNotNullParameter(list, "p0");
        return ((AccountMapper3) this.b).map(list);
    }
}
