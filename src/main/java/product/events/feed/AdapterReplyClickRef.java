/*
 * Adapts the presenter's onReplyClick into a Function1 that setFilters gives to the
 * deleted-document delegate as its reply callback. The presenter is captured as the bound receiver
 * at construction. invoke casts the argument to ProductEventItemModel, rejects null, forwards it
 * and returns Unit.
 */
package product.events.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import feed.model.ProductEventItemModel;

import presenter.ProductEventsFeedPresenter;

final class AdapterReplyClickRef extends FunctionReferenceImpl
        implements Function1 {
    AdapterReplyClickRef(Object receiver) {
        super(1, receiver, ProductEventsFeedPresenter.class, "onReplyClick", "onReplyClick(Lcom/melrinia/mobile/presentation/feature/products/events/adapter/model/ProductEventItemModel;)V", 0);
    }

    public final void forwardReplyClick(ProductEventItemModel p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");

        ((ProductEventsFeedPresenter)this.receiver).onReplyClick(p0);
    }

    @Override
    public Object invoke(Object p0) {
        forwardReplyClick(((ProductEventItemModel) p0));

        return Unit.INSTANCE;
    }
}
