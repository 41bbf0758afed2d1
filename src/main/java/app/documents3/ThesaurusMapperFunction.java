package app.documents3;

import api.response.RefsFilterResult;

import thesaurus.ThesaurusModel;

import mapper.Mapper;

import ku.Intrinsics;

import ju.Function1;

final class ThesaurusMapperFunction extends ku.m_2 implements Function1<RefsFilterResult, ThesaurusModel> {
    ThesaurusMapperFunction(Object obj) {
        super(1, obj, Mapper.class, "map", "map(Ljava/lang/Object;)Ljava/lang/Object;", 0);
    }

    @Override
    public final ThesaurusModel invoke(RefsFilterResult refsFilterResult) {
        Intrinsics.checkNotNullParameter(refsFilterResult, "p0");
        return (ThesaurusModel) ((Mapper) this.b).map(refsFilterResult);
    }
}
