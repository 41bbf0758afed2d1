package app.documents5;

import app.corp.card.ObdeDexItemModel;

import obdedex.mapper.ObdeDexMapper;

import app.model4.CardRecord;

import java.util.List;

import ju.l_2;

import ku.m_2;
import ku.p_2;

/**
 * Wraps ObdeDexMapper.map as the mapping step of getCorpCards. The whole card list is mapped in
 * one call.
 */
final /* synthetic */ class ListMapFunction
extends m_2
implements l_2<List<CardRecord>, List<ObdeDexItemModel>> {
    ListMapFunction(ObdeDexMapper obdeDexMapper) {
        super(1, obdeDexMapper, ObdeDexMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public final List<ObdeDexItemModel> invoke(List<CardRecord> p1) {
        p_2.f(p1, "p0");
        return (List) ((ObdeDexMapper) this.b).map(p1);
    }
}
