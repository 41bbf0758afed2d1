/*
 * One-argument Kotlin function reference bound to a LettersPresenter. The letters list calls it
 * with a tapped LetterItemModel, and it forwards that item to onLetterClicked and returns Unit.
 */
package app.letters;

import kotlin.Unit;

import app.attachments2.LettersPresenter;

import model.LetterItemModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class LetterClickAction extends FunctionReferenceImpl implements Function1 {
	LetterClickAction(Object receiver) {
		super(
			1,
			receiver,
			LettersPresenter.class,
			"onLetterClicked",
			"onLetterClicked(Lcom/melrinia/mobile/presentation/feature/letters/list/screens/single_tab/adapter/model/LetterItemModel;)V",
			0
		);
	}

	@Override
	public Object invoke(Object p0) {
		call((LetterItemModel) p0);
		return Unit.INSTANCE;
	}

	public final void call(LetterItemModel p0) {
		// A null letter throws here, before the receiver is cast to LettersPresenter or called.
		Intrinsics.checkNotNullParameter(p0, "p0");
		((LettersPresenter) receiver).onLetterClicked(p0);
	}
}
