package app.payment2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.mapper4.ErrorReasonMapper;

import model.ReasonItem;

import response.ThesaurusResponse;

/**
 * Passes each thesaurus response to ErrorReasonMapper.map. The object given to the constructor
 * must be an ErrorReasonMapper; the cast happens only in invoke.
 */
final class ThesaurusMapFunction extends FunctionReferenceImpl implements Function1<ThesaurusResponse, List<? extends ReasonItem>> {
    ThesaurusMapFunction(Object obj) {
        super(1, obj, ErrorReasonMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusResponse;)Ljava/util/List;", 0);
    }

    @Override
    public final List<ReasonItem> invoke(ThesaurusResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ErrorReasonMapper) b).map(p0);
    }
}
