package app.payment2;

import api.response.ThesaurusResponse;
import app.mapper4.CategoryMapper;
import app.model4.ThesaurusItemModel;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function wrapper that passes a thesaurus response to CategoryMapper.map on the receiver.
 */
final class ThesaurusMapperFunction extends FunctionReferenceImpl
        implements Function1<ThesaurusResponse, List<? extends ThesaurusItemModel>> {

    ThesaurusMapperFunction(Object obj) {
        super(1, obj, CategoryMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusResponse;)Ljava/util/List;", 0);
    }

    @Override
    public final List<ThesaurusItemModel> invoke(ThesaurusResponse p0) {
        // A null response throws here. The receiver must be a CategoryMapper, or the cast throws.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((CategoryMapper) receiver).map(p0);
    }

}
