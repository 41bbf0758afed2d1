package app.documents3;

import api.response.RefsFilterResult;

import thesaurus.ThesaurusModel;

import mapper.Mapper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ThesaurusMapperFunction extends FunctionReferenceImpl implements Function1<RefsFilterResult, ThesaurusModel> {
    ThesaurusMapperFunction(Object obj) {
        super(1, obj, Mapper.class, "map", "map(Ljava/lang/Object;)Ljava/lang/Object;", 0);
    }

    @Override
    public final ThesaurusModel invoke(RefsFilterResult refsFilterResult) {
        Intrinsics.checkNotNullParameter(refsFilterResult, "p0");
        return (ThesaurusModel) ((Mapper) this.b).map(refsFilterResult);
    }
}
