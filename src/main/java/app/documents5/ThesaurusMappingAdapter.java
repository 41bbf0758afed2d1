package app.documents5;

import api.response.ThesaurusResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.thesaurus.ThesaurusMapper;

import app.thesaurus.model.ThesaurusModel;

/**
 * Wraps ThesaurusMapper.map as a Function1 for the stream chain. invoke casts the stored receiver,
 * so only a ThesaurusMapper may be passed in.
 */
final class ThesaurusMappingAdapter extends FunctionReferenceImpl implements Function1<ThesaurusResponse, List<? extends ThesaurusModel>> {
    ThesaurusMappingAdapter(Object obj) {
        super(1, obj, ThesaurusMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/IThesaurusResponse;)Ljava/util/List;", 0);
    }

    @Override
    public final List<ThesaurusModel> invoke(ThesaurusResponse thesaurusResponse) {
        Intrinsics.checkNotNullParameter(thesaurusResponse, "p0");
        // Calls the mapper directly. The signature text given to the superclass is reference
        // metadata and plays no part in the call.
        return ((ThesaurusMapper) this.receiver).map(thesaurusResponse);
    }
}
