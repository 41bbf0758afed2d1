/*
 * Zero-argument function reference that forwards each invocation to onRefreshSwiped on the wrapped
 * LettersPresenter and returns Unit.
 */
package app.letters;

import kotlin.Unit;

import app.attachments2.LettersPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class RefreshAction extends FunctionReferenceImpl implements Function0 {
	RefreshAction(Object receiver) {
		super(0, receiver, LettersPresenter.class, "onRefreshSwiped", "onRefreshSwiped()V", 0);
	}

	@Override
	public Object invoke() {
		call();
		return Unit.INSTANCE;
	}

	/**
	 * The receiver is cast on every call, so a receiver that is not a LettersPresenter fails only
	 * when invoked.
	 */
	public final void call() {
		((LettersPresenter) receiver).onRefreshSwiped();
	}
}
