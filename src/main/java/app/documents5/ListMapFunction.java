package app.documents5;

import app.corp.card.ObdeDexItemModel;

import obdedex.mapper.ObdeDexMapper;

import app.model4.CardRecord;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps ObdeDexMapper.map as the mapping step of getCorpCards. The whole card list is mapped in
 * one call.
 */
final /* synthetic */ class ListMapFunction
extends FunctionReferenceImpl
implements Function1<List<CardRecord>, List<ObdeDexItemModel>> {
    ListMapFunction(ObdeDexMapper obdeDexMapper) {
        super(1, obdeDexMapper, ObdeDexMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public final List<ObdeDexItemModel> invoke(List<CardRecord> p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return (List) ((ObdeDexMapper) this.b).map(p1);
    }
}
