package app.documents5;

import app.corp.card.ObdeDexItemModel;

import obdedex.mapper.ObdeDexMapper;

import app.model4.CardRecord;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps ObdeDexMapper.map as the mapping step of getCorpCards. The whole card list is mapped in
 * one call.
 */
final /* synthetic */ class ListMapFunction
implements Function1<List<CardRecord>, List<ObdeDexItemModel>> {
    private final Object receiver;

    ListMapFunction(ObdeDexMapper obdeDexMapper) {
        this.receiver = obdeDexMapper;
    }

    @Override
    public final List<ObdeDexItemModel> invoke(List<CardRecord> p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return (List) ((ObdeDexMapper) this.receiver).map(p1);
    }
}
