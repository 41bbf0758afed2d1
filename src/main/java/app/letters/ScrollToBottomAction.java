/*
 * Zero-argument function reference that calls onScrollToBottom on the wrapped LettersPresenter
 * each time it is invoked, then returns Unit.
 */
package app.letters;

import kotlin.Unit;

import app.attachments2.LettersPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ScrollToBottomAction extends FunctionReferenceImpl implements Function0 {
	ScrollToBottomAction(Object receiver) {
		super(0, receiver, LettersPresenter.class, "onScrollToBottom", "onScrollToBottom()V", 0);
	}

	@Override
	public Object invoke() {
		call();
		return Unit.INSTANCE;
	}

	/**
	 * The cast happens per call, so a wrong receiver type fails only at invocation, not at
	 * construction.
	 */
	public final void call() {
		((LettersPresenter) receiver).onScrollToBottom();
	}
}
