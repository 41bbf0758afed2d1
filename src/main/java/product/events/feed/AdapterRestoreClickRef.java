/*
 * Adapts the presenter's onRestoreClick into a Function1 that setFilters gives to the
 * deleted-document delegate as its restore callback. The presenter captured at construction stays
 * the receiver for every call. invoke casts the argument to ProductEventItemModel, rejects null,
 * forwards it and returns Unit.
 */
package product.events.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import feed.model.ProductEventItemModel;

import presenter.ProductEventsFeedPresenter;

final class AdapterRestoreClickRef extends FunctionReferenceImpl
        implements Function1 {
    AdapterRestoreClickRef(Object receiver) {
        super(1, receiver, ProductEventsFeedPresenter.class, "onRestoreClick", "onRestoreClick(Lcom/melrinia/mobile/presentation/feature/products/events/adapter/model/ProductEventItemModel;)V", 0);
    }

    public final void forwardRestoreClick(ProductEventItemModel p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");

        ((ProductEventsFeedPresenter)this.receiver).onRestoreClick(p0);
    }

    @Override
    public Object invoke(Object p0) {
        forwardRestoreClick(((ProductEventItemModel) p0));

        return Unit.INSTANCE;
    }
}
