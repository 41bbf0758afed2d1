/*
 * Wraps SummaryMapper.map as a Function1 from IndicatorCheck to IndicatorCheckModel, so it can be
 * passed to an RxJava map step.
 */
package app.documents5;

import app.model4.IndicatorCheckModel;

import api.response.IndicatorCheck;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.mapper4.SummaryMapper;

final class IndicatorRepositoryImpl$IndicatorCheckMapper implements Function1<IndicatorCheck, IndicatorCheckModel> {
    /**
     * This is typed Object and cast to SummaryMapper on every invoke.
     */
    private final Object receiver;

    IndicatorRepositoryImpl$IndicatorCheckMapper(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final IndicatorCheckModel invoke(IndicatorCheck p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((SummaryMapper) this.receiver).map(p0);
    }
}
