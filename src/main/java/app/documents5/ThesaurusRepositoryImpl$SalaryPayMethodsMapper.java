package app.documents5;

import api.response.ItemResult;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.mapper4.DescriptionListMapper;

import app.model4.SourceItem;

/**
 * Wraps DescriptionListMapper.map with the mapper instance as receiver. The constructor argument
 * must be a DescriptionListMapper, or the cast in invoke fails.
 */
final class ThesaurusRepositoryImpl$SalaryPayMethodsMapper extends FunctionReferenceImpl implements Function1<ItemResult, List<? extends SourceItem>> {
    ThesaurusRepositoryImpl$SalaryPayMethodsMapper(Object obj) {
        super(1, obj, DescriptionListMapper.class, "map", "map(Lcom/example/mobile/data/model/response/ThesaurusResponse;)Ljava/util/List;", 0);
    }

    @Override
    public final List<SourceItem> invoke(ItemResult p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((DescriptionListMapper) this.receiver).map(p0);
    }
}
