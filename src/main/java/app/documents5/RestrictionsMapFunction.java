package app.documents5;

import data.response.RestrictionsResponse;

import domain.model.RestrictionsModel;

import ju.l_2;

import ku.m_2;
import ku.p_2;

import app.mapper4.AmountListMapper;

final /* synthetic */ class RestrictionsMapFunction
extends m_2
implements l_2<RestrictionsResponse, RestrictionsModel> {
    /**
     * Wraps AmountListMapper.map as the mapping step of loadLimits, turning one
     * RestrictionsResponse into one RestrictionsModel.
     */
    RestrictionsMapFunction(AmountListMapper amountListMapper) {
        super(1, amountListMapper, AmountListMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/RestrictionsResponse;)Lcom/melrinia/mobile/domain/model/RestrictionsModel;", 0);
    }

    @Override
    public final RestrictionsModel invoke(RestrictionsResponse p1) {
        p_2.f(p1, "p0");
        return ((AmountListMapper) this.b).map(p1);
    }
}
