/*
 * Binds a presenter's onAdapterItemClick into a one-argument Kotlin function that
 * bindAdapterDelegate gives to the shared feed delegates as their item-click callback. invoke
 * casts the argument to ProductEventItemModel, rejects null in forwardItemOpen and forwards it. It
 * then returns Unit. The name and signature passed to the superclass describe the reference; the
 * call itself is made directly.
 */
package product.events.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import feed.model.ProductEventItemModel;

import presenter.ProductEventsFeedPresenter;

final class AdapterItemOpenRef extends FunctionReferenceImpl
        implements Function1 {
    AdapterItemOpenRef(Object receiver) {
        super(1, receiver, ProductEventsFeedPresenter.class, "onAdapterItemClick", "onAdapterItemClick(Lcom/melrinia/mobile/presentation/feature/products/events/adapter/model/ProductEventItemModel;)V", 0);
    }

    public final void forwardItemOpen(ProductEventItemModel p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");

        ((ProductEventsFeedPresenter)this.receiver).onAdapterItemClick(p0);
    }

    @Override
    public Object invoke(Object p0) {
        forwardItemOpen(((ProductEventItemModel) p0));

        return Unit.INSTANCE;
    }
}
