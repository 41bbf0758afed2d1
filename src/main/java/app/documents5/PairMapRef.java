/*
 * Bound function reference to ContractorMapper.map, used by ContractorSearchRepositoryImpl to turn
 * a page result paired with the member list into contractor models. The untyped invoke casts its
 * argument to a Pair and forwards to the typed one, which calls the mapper given at construction.
 */
package app.documents5;

import api.response.RefsFilterResult;
import app.contractor.mapper.ContractorMapper;
import app.contractor.model.ContractorModel;
import app.thesaurus.ThesaurusModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.List;

final class PairMapRef
    extends FunctionReferenceImpl
    implements Function1 {
    PairMapRef(Object mapper) {
        super(1, mapper, ContractorMapper.class, "map",
            "map(Lkotlin/Pair;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((Pair) p0);
    }

    public final List<ContractorModel> invoke(Pair<RefsFilterResult, ? extends List<? extends ThesaurusModel>> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ContractorMapper) this.receiver).map(p0);
    }
}
