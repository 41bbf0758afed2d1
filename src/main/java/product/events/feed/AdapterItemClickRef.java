/*
 * Wraps the presenter's onAdapterItemClick as a one-argument Kotlin function bound to one
 * presenter instance, so a feed delegate can hold it as a click callback. setFilters gives it to
 * the deleted-document delegate as its item-click callback. invoke casts its argument to
 * ProductEventItemModel, rejects null, calls the presenter and returns Unit, because a Function1
 * must return a value.
 */
package product.events.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import feed.model.ProductEventItemModel;

import presenter.ProductEventsFeedPresenter;

final class AdapterItemClickRef extends FunctionReferenceImpl
        implements Function1 {
    AdapterItemClickRef(Object receiver) {
        super(1, receiver, ProductEventsFeedPresenter.class, "onAdapterItemClick", "onAdapterItemClick(Lcom/melrinia/mobile/presentation/feature/products/events/adapter/model/ProductEventItemModel;)V", 0);
    }

    public final void forwardItemClick(ProductEventItemModel p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");

        ((ProductEventsFeedPresenter)this.receiver).onAdapterItemClick(p0);
    }

    @Override
    public Object invoke(Object p0) {
        forwardItemClick(((ProductEventItemModel) p0));

        return Unit.INSTANCE;
    }
}
