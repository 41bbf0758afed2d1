package app.documents5;

import api.response.IThesaurusResponse;
import app.mapper.ThesaurusMapper;
import app.thesaurus.ThesaurusModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class ContractorsMapRef
    extends FunctionReferenceImpl
    implements Function1<IThesaurusResponse, List<? extends ThesaurusModel>> {
    ContractorsMapRef(Object mapper) {
        super(1, mapper, ThesaurusMapper.class, "map",
            "map(Lcom/melrinia/mobile/data/model/response/IThesaurusResponse;)Ljava/util/List;", 0);
    }

    @Override
    public final List<ThesaurusModel> invoke(IThesaurusResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ThesaurusMapper) this.receiver).map(p0);
    }
}
