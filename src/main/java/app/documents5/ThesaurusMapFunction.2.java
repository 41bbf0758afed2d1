package app.documents5;

import response.IThesaurusResponse;

import mapping.ThesaurusMapper;

import thesaurus.ThesaurusItem;

import java.util.List;

import kotlinfunctions.Function1;

import kotlininternal.FunctionReference;
import kotlininternal.Intrinsics;

/**
 * Function1 that calls map on its receiver. The constructor argument must be a ThesaurusMapper, or
 * invoke fails with ClassCastException.
 */
final class ThesaurusMapFunction extends FunctionReference implements Function1<IThesaurusResponse, List<? extends ThesaurusItem>> {
    ThesaurusMapFunction(Object object) {
        super(1, object, ThesaurusMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/IThesaurusResponse;)Ljava/util/List;", 0);
    }

    @Override
    public final List<ThesaurusItem> invoke(IThesaurusResponse thesaurusResponse) {
        // A null response is rejected here, before the mapper runs.
        Intrinsics.checkNotNullParameter(thesaurusResponse, "p0");
        return ((ThesaurusMapper) this.receiver).map(thesaurusResponse);
    }
}
