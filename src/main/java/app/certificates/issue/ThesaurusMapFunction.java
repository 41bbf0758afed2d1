package app.certificates.issue;

import api.response.ThesaurusResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import thesaurus.ThesaurusMapper;

import thesaurusmodel.ThesaurusModel;

/**
 * Function1 that calls ThesaurusMapper.map on the receiver passed in. The name and signature
 * strings are FunctionReferenceImpl metadata only.
 */
final class ThesaurusMapFunction extends FunctionReferenceImpl implements Function1<ThesaurusResponse, List<? extends ThesaurusModel>> {
    ThesaurusMapFunction(Object obj) {
        super(1, obj, ThesaurusMapper.class, "map", "map(Lcom/example/mobile/data/model/response/IThesaurusResponse;)Ljava/util/List;", 0);
    }

    @Override
    public final List<ThesaurusModel> invoke(ThesaurusResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ThesaurusMapper) this.receiver).map(p0);
    }
}
