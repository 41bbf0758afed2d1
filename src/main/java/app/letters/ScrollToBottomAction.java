package app.letters;

import Xt.Unit;

import app.attachments2.LettersPresenter;

import ju.Function0;

import ku.FunctionReferenceImpl;

/**
 * Zero-argument wrapper that forwards to LettersPresenter.onScrollToBottom.
 */
final class ScrollToBottomAction extends FunctionReferenceImpl implements Function0 {
	ScrollToBottomAction(Object receiver) {
		super(0, receiver, LettersPresenter.class, "onScrollToBottom", "onScrollToBottom()V", 0);
	}

	@Override
	public Object invoke() {
		call();
		return Unit.a;
	}

	/**
	 * b is cast to LettersPresenter, so a ClassCastException follows if b holds anything else.
	 */
	public final void call() {
		((LettersPresenter) b).onScrollToBottom();
	}
}
