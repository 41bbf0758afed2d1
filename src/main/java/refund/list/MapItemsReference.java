/*
 * Presents CreditLineMapper.map, bound to a receiver, as a one-argument Kotlin function, as used
 * for RefundListPresenter's mapping step. The untyped invoke casts its argument to List and
 * forwards it to the typed invoke, which rejects null and calls map on the stored receiver.
 */
package refund.list;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.model4.CreditLine;

import mapper.CreditLineMapper;

import app.creditline.SelectCreditLineItemModel;

final class MapItemsReference extends FunctionReferenceImpl implements Function1 {
    MapItemsReference(Object receiver) {
        super(1, receiver, CreditLineMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }

    public final List<SelectCreditLineItemModel> invoke(List<CreditLine> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((CreditLineMapper) this.receiver).map(p0);
    }
}
