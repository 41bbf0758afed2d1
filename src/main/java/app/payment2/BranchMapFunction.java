package app.payment2;

import api.response.ThesaurusResponse;

import app.catalog.ThesaurusModel;
import app.thesaurus.ThesaurusMapper;

import java.util.List;

import ju.l_2;

import ku.m_2;
import ku.p_2;

final class BranchMapFunction extends m_2 implements l_2<ThesaurusResponse, List<? extends ThesaurusModel>> {
    BranchMapFunction(Object receiver) {
        super(1, receiver, ThesaurusMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/IThesaurusResponse;)Ljava/util/List;", 0);
    }

    @Override
    public final List<ThesaurusModel> invoke(ThesaurusResponse p0) {
        p_2.f(p0, "p0");
        return ((ThesaurusMapper)this.b).map(p0);
    }
}
