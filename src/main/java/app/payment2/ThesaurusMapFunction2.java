package app.payment2;

import api.response.RefsFilterResult;

import app.mapper4.CounterpartyMapper;
import app.model4.HcsProviderModel;

import java.util.List;

import ju.l_2;

import ku.m_2;
import ku.p_2;

final class ThesaurusMapFunction2 extends m_2 implements l_2<RefsFilterResult, List<? extends HcsProviderModel>> {
	ThesaurusMapFunction2(Object receiver) {
        super(1, receiver, CounterpartyMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusFilteredResponse;)Ljava/util/List;", 0);
    }

    @Override
    public final List<HcsProviderModel> invoke(RefsFilterResult refsFilterResult) {
        p_2.f(refsFilterResult, "p0");
        return ((CounterpartyMapper)this.b).map(refsFilterResult);
    }
}
