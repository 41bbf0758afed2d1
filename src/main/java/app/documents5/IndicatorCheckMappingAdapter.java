/*
 * Lets an RxJava map step turn an IndicatorCheck into an IndicatorCheckModel by calling a
 * SummaryMapper stored as Object; the cast runs at each invoke, so a wrong receiver fails only
 * then.
 */
package app.documents5;

import api.response.IndicatorCheck;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.model4.IndicatorCheckModel;

import app.mapper4.SummaryMapper;

final class IndicatorCheckMappingAdapter implements Function1<IndicatorCheck, IndicatorCheckModel> {
    private final Object receiver;

    IndicatorCheckMappingAdapter(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final IndicatorCheckModel invoke(IndicatorCheck indicatorCheck) {
        Intrinsics.checkNotNullParameter(indicatorCheck, "p0");
        return ((SummaryMapper) this.receiver).map(indicatorCheck);
    }
}
