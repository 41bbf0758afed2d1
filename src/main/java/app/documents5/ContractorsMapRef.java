/*
 * Wraps a ThesaurusMapper as a Kotlin function so it can be passed to Single.map. The receiver is
 * cast on each call, so any other object fails only when invoked.
 */
package app.documents5;

import api.response.IThesaurusResponse;
import app.mapper.ThesaurusMapper;
import app.thesaurus.ThesaurusModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class ContractorsMapRef
    implements Function1<IThesaurusResponse, List<? extends ThesaurusModel>> {
    private final Object receiver;

    ContractorsMapRef(Object mapper) {
        this.receiver = mapper;
    }

    @Override
    public final List<ThesaurusModel> invoke(IThesaurusResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ThesaurusMapper) this.receiver).map(p0);
    }
}
