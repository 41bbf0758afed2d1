package app.payment2;

import api.response.RefsFilterResult;

import app.mapper4.CounterpartyMapper;
import app.model4.HcsProviderModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ThesaurusMapFunction2 extends FunctionReferenceImpl implements Function1<RefsFilterResult, List<? extends HcsProviderModel>> {
	ThesaurusMapFunction2(Object receiver) {
        super(1, receiver, CounterpartyMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusFilteredResponse;)Ljava/util/List;", 0);
    }

    @Override
    public final List<HcsProviderModel> invoke(RefsFilterResult refsFilterResult) {
        Intrinsics.checkNotNullParameter(refsFilterResult, "p0");
        return ((CounterpartyMapper)this.b).map(refsFilterResult);
    }
}
