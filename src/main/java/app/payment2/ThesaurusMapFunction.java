/*
 * Adapts an ErrorReasonMapper to a function from ThesaurusResponse to a list of ErrorReason, so it
 * can be passed to Single.map; each invoke casts the stored receiver to ErrorReasonMapper and
 * delegates to its map.
 */
package app.payment2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import app.mapper4.ErrorReasonMapper;

import app.model4.ErrorReason;

import api.response.ThesaurusResponse;

final class ThesaurusMapFunction implements Function1<ThesaurusResponse, List<? extends ErrorReason>> {
    private final Object receiver;

    ThesaurusMapFunction(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final List<ErrorReason> invoke(ThesaurusResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ErrorReasonMapper) receiver).map(p0);
    }
}
