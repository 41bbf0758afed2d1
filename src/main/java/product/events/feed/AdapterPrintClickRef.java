/*
 * Adapts the presenter's onOperationPrintClick into a Function1 that setFilters gives to the
 * deleted-document delegate as its print callback. The presenter is captured as the bound receiver
 * when the reference is created, so every later call goes to that same instance. invoke casts the
 * argument, checks it for null, forwards it and returns Unit.
 */
package product.events.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import feed.model.ProductEventItemModel;

import presenter.ProductEventsFeedPresenter;

final class AdapterPrintClickRef extends FunctionReferenceImpl
        implements Function1 {
    AdapterPrintClickRef(Object receiver) {
        super(1, receiver, ProductEventsFeedPresenter.class, "onOperationPrintClick", "onOperationPrintClick(Lcom/melrinia/mobile/presentation/feature/products/events/adapter/model/ProductEventItemModel;)V", 0);
    }

    public final void forwardPrintClick(ProductEventItemModel p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");

        ((ProductEventsFeedPresenter)this.receiver).onOperationPrintClick(p0);
    }

    @Override
    public Object invoke(Object p0) {
        forwardPrintClick(((ProductEventItemModel) p0));

        return Unit.INSTANCE;
    }
}
