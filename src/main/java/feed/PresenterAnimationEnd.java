/*
 * Adapts a presenter to a no-argument callback: invoking it casts the stored receiver to
 * ProductDetailsPresenter and calls onAnimationEnded, then returns Unit.
 */
package feed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.productdetails.ProductDetailsPresenter;

final class PresenterAnimationEnd implements Function0<Unit> {
    private final Object receiver;

    PresenterAnimationEnd(Object p0) {
        this.receiver = p0;
    }

    @Override
    public Unit invoke() {
        callOnAnimationEnded();
        return Unit.INSTANCE;
    }

    /**
     * A receiver that is not a ProductDetailsPresenter fails here with ClassCastException.
     */
    public final void callOnAnimationEnded() {
        ((ProductDetailsPresenter) this.receiver).onAnimationEnded();
    }
}
