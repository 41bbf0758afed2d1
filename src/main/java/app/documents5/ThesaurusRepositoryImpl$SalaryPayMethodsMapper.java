/*
 * Wraps DescriptionListMapper.map as a Function1 from ItemResult to a list of SourceItem, for the
 * map step in ThesaurusRepositoryImpl.listCategories.
 */
package app.documents5;

import api.response.ItemResult;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.mapper4.DescriptionListMapper;

import app.model4.SourceItem;

final class ThesaurusRepositoryImpl$SalaryPayMethodsMapper implements Function1<ItemResult, List<? extends SourceItem>> {
    /**
     * This is cast to DescriptionListMapper on every invoke.
     */
    private final Object receiver;

    ThesaurusRepositoryImpl$SalaryPayMethodsMapper(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final List<SourceItem> invoke(ItemResult p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((DescriptionListMapper) this.receiver).map(p0);
    }
}
