/*
 * Wraps RateMapper.map as a Function1 from ItemResult to a list of Rate, for the map step in
 * ThesaurusRepositoryImpl.listCatalog.
 */
package app.documents5;

import app.model4.Rate;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.mapper4.RateMapper;

import api.response.ItemResult;

final class ThesaurusRepositoryImpl$NdflRatesMapper implements Function1<ItemResult, List<? extends Rate>> {
    /**
     * This is cast to RateMapper on every invoke.
     */
    private final Object receiver;

    ThesaurusRepositoryImpl$NdflRatesMapper(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final List<Rate> invoke(ItemResult p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((RateMapper) this.receiver).map(p0);
    }
}
