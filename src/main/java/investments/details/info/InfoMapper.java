package investments.details.info;

import app.domain.model.InvestmentInfoModel;

import investments.details.info.mapper.InvestmentInfoScreenMapper;
import investments.details.info.model.Investment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Function reference to {@link InvestmentInfoScreenMapper#map}. */
final class InfoMapper extends FunctionReferenceImpl implements Function1<InvestmentInfoModel, Investment> {
    /**
     * Takes the mapper instance to call. The presenter passes InvestmentInfoScreenMapper.INSTANCE.
     */
    InfoMapper(Object obj) {
        super(1, obj, InvestmentInfoScreenMapper.class, "map", "map(Lcom/melrinia/mobile/domain/model/InvestmentInfoModel;)Lcom/melrinia/mobile/presentation/feature/products/investments/details/tab/info/model/InvestmentInfoScreenModel;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Investment invoke(InvestmentInfoModel p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // A null p0 is rejected before mapping, and the cast fails if b holds anything other than
        // InvestmentInfoScreenMapper.
        return ((InvestmentInfoScreenMapper) this.b).map(p0);
    }
}
