package feed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.productdetails.ProductDetailsPresenter;

/**
 * Bound reference to onAnimationEnded. The receiver is fixed at construction, so a presenter
 * injected later is never called through it.
 */
final class PresenterAnimationEnd extends FunctionReferenceImpl implements Function0<Unit> {
    PresenterAnimationEnd(Object p0) {
        super(0, p0, ProductDetailsPresenter.class, "onAnimationEnded", "onAnimationEnded()V", 0);
    }

    @Override
    public Unit invoke() {
        callOnAnimationEnded();
        return Unit.INSTANCE;
    }

    public final void callOnAnimationEnded() {
        ((ProductDetailsPresenter) this.receiver).onAnimationEnded();
    }
}
