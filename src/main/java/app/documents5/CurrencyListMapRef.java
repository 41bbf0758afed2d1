/*
 * Bound function reference to RecordMapper.map over a list of rates, used by
 * CurrencyRatesRepositoryImpl inside Single.map. The untyped invoke casts its argument to a List
 * and delegates to the typed one, which hands the list to the receiver given at construction.
 */
package app.documents5;

import api.response.ComplexCurrencyRates;
import app.mapper4.RecordMapper;
import app.model4.BankCurrencyRateModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class CurrencyListMapRef
    extends FunctionReferenceImpl
    implements Function1 {
    CurrencyListMapRef(Object mapper) {
        super(1, mapper, RecordMapper.class, "map",
            "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((List) p0);
    }

    public final List<BankCurrencyRateModel> invoke(List<ComplexCurrencyRates.Rate> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((RecordMapper) this.receiver).map(p0);
    }
}
