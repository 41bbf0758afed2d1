package app.documents5;

import api.response.IThesaurusResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.mapper.ThesaurusMapper;
import app.thesaurus.ThesaurusModel;

/**
 * Function reference to ThesaurusMapper.map for the ID card flow. A null response is rejected
 * before the mapper runs.
 */
final class ThesaurusMapFunction extends FunctionReferenceImpl implements Function1<IThesaurusResponse, List<? extends ThesaurusModel>> {
    ThesaurusMapFunction(Object receiver) {
        super(1, receiver, ThesaurusMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/IThesaurusResponse;)Ljava/util/List;", 0);
    }

    @Override
    public final List<ThesaurusModel> invoke(IThesaurusResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ThesaurusMapper) this.receiver).map(p0);
    }
}
