package app.letters;

import Xt.Unit;

import app.attachments2.LettersPresenter;

import ju.Function0;

import ku.FunctionReferenceImpl;

/**
 * Zero-argument wrapper that forwards to LettersPresenter.onRefreshSwiped.
 */
final class RefreshAction extends FunctionReferenceImpl implements Function0 {
	RefreshAction(Object receiver) {
		super(0, receiver, LettersPresenter.class, "onRefreshSwiped", "onRefreshSwiped()V", 0);
	}

	@Override
	public Object invoke() {
		call();
		return Unit.a;
	}

	public final void call() {
		((LettersPresenter) b).onRefreshSwiped();
	}
}
