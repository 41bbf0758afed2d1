/*
 * Adapts RateMapper to Function1 so listEntries can map a thesaurus reference response to a rate
 * list. The held receiver must be a RateMapper, or each call throws ClassCastException.
 */
package app.documents5;

import api.response.ThesaurusResponse;

import app.mapper4.RateMapper;

import app.model4.NdflRate;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class NdflRateMapAdapter implements Function1<ThesaurusResponse, List<? extends NdflRate>> {
    private final Object receiver;

    NdflRateMapAdapter(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final List<NdflRate> invoke(ThesaurusResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((RateMapper) this.receiver).map(p0);
    }
}
