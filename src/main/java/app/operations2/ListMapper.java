/*
 * Wraps a receiver as a one-argument function that maps a list of EventModel to
 * ProductEventItemModel by calling OperationConverter.map on it. This lets the conversion be
 * passed where a plain function is expected.
 */
package app.operations2;

import app.mapper3.OperationConverter;
import app.model4.EventModel;
import feed.model.ProductEventItemModel;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Bound reference to OperationConverter::map
final class ListMapper extends FunctionReferenceImpl implements Function1 {
    ListMapper(Object receiver) {
        // The receiver is kept untyped and cast to OperationConverter on each call, so a wrong
        // type fails only when the function is invoked.
        super(1, receiver, OperationConverter.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object o) {
        // The cast to List of EventModel is unchecked. A list holding other element types fails
        // later, inside map, rather than here.
        return invoke((List<EventModel>) o);
    }

    public final List<ProductEventItemModel> invoke(List<EventModel> list) {
        Intrinsics.checkNotNullParameter(list, "p0");
        // Rejects a null list, then returns whatever the converter produces for it.
        return ((OperationConverter) this.receiver).map(list);
    }
}
