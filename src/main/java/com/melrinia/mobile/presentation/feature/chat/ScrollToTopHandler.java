/*
 * One-argument Kotlin function reference bound to a ChatPresenter. Calling invoke casts its
 * argument to Function0, rejects null, passes it to onScrollToTop and returns Unit.
 * bindScrollToTop wraps it in the EndlessScrollListener on the message list. An argument that is
 * not a Function0 fails the cast.
 */
package com.melrinia.mobile.presentation.feature.chat;

import kotlin.Unit;

import presenter.ChatPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ScrollToTopHandler extends FunctionReferenceImpl implements Function1 {
    ScrollToTopHandler(Object receiver) {
        super(1, receiver, ChatPresenter.class, "onScrollToTop",
                "onScrollToTop(Lkotlin/jvm/functions/Function0;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        dispatchScrollToTop((Function0) obj);
        return Unit.INSTANCE;
    }

    public final void dispatchScrollToTop(Function0<Unit> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((ChatPresenter) this.receiver).onScrollToTop(p0);
    }
}
