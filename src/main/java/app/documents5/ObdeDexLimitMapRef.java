/*
 * Adapts LimitMapper to a Kotlin function for Single.map, turning one thesaurus topic response
 * into a limit model. The receiver is cast to LimitMapper on each call.
 */
package app.documents5;

import api.response.ThesaurusTopicResponse;
import app.mapper4.LimitMapper;
import app.model4.ObdeDexLimitModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ObdeDexLimitMapRef
    implements Function1<ThesaurusTopicResponse, ObdeDexLimitModel> {
    private final Object receiver;

    ObdeDexLimitMapRef(Object mapper) {
        this.receiver = mapper;
    }

    @Override
    public final ObdeDexLimitModel invoke(ThesaurusTopicResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((LimitMapper) this.receiver).map(p0);
    }
}
