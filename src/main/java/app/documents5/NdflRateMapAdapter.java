package app.documents5;

import api.response.ThesaurusResponse;

import app.mapper4.RateMapper;

import app.model4.NdflRate;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function object that forwards a thesaurus reference response to RateMapper.map and returns a
 * list of NDFL rates.
 */
final class NdflRateMapAdapter extends FunctionReferenceImpl implements Function1<ThesaurusResponse, List<? extends NdflRate>> {
    NdflRateMapAdapter(Object obj) {
        super(1, obj, RateMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusResponse;)Ljava/util/List;", 0);
    }

    @Override
    public final List<NdflRate> invoke(ThesaurusResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver must be a RateMapper, or this cast fails.
        return ((RateMapper) this.receiver).map(p0);
    }
}
