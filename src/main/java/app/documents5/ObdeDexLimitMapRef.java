package app.documents5;

import api.response.ThesaurusTopicResponse;
import app.mapper4.LimitMapper;
import app.model4.ObdeDexLimitModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ObdeDexLimitMapRef
    extends FunctionReferenceImpl
    implements Function1<ThesaurusTopicResponse, ObdeDexLimitModel> {
    ObdeDexLimitMapRef(Object mapper) {
        super(1, mapper, LimitMapper.class, "map",
            "map(Lcom/melrinia/mobile/data/model/response/ThesaurusTopicResponse;)Lcom/melrinia/mobile/domain/model/ObdeDexLimitModel;", 0);
    }

    @Override
    public final ObdeDexLimitModel invoke(ThesaurusTopicResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((LimitMapper) this.receiver).map(p0);
    }
}
