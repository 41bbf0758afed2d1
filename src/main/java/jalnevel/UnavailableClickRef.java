package jalnevel;

import kotlin.Unit;

import app.jalnevel.presenter.JalneVelPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Zero-argument bound reference used as the click handler of the unavailable notice. Each invoke
 * calls onJalneVelUnavailableClick on the receiver.
 */
final class UnavailableClickRef extends FunctionReferenceImpl implements Function0 {
    UnavailableClickRef(Object receiver) {
        super(0,
                receiver,
                JalneVelPresenter.class,
                "onJalneVelUnavailableClick",
                "onJalneVelUnavailableClick()V",
                0);
    }

    @Override
    public Object invoke() {
        invokePresenter();
        return Unit.INSTANCE;
    }

    public final void invokePresenter() {
        ((JalneVelPresenter) receiver).onJalneVelUnavailableClick();
    }
}
