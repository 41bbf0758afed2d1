/*
 * Holds the arguments of one LettersListScreen call so the composable can be run again with the
 * same values. invoke passes them, together with the composer and changed flags, to
 * LettersListScreenKt.access$LettersListScreen$lambda$6. Every field is final and set once, so
 * each run uses the state and callbacks captured when this object was built.
 */
package app.letters;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import state.LettersListState;

import androidx.compose.runtime.Composer;

public final class LettersListRestartLambda implements Function2 {
	public LettersListRestartLambda(
		final LettersListState state,
		final Function0 onScrollToBottom,
		final Function1 onLetterClicked,
		final Function1 onLetterMarkClicked,
		final Function1 onLetterReplyClicked,
		final Function1 onLetterCopyClicked,
		final Function1 onLetterPrintClicked,
		final Function1 onLetterDeleteClicked,
		final Function0 onRefreshSwiped,
		final int flags
	) {
		super();
		this.state = state;
		this.onScrollToBottom = onScrollToBottom;
		this.onLetterClicked = onLetterClicked;
		this.onLetterMarkClicked = onLetterMarkClicked;
		this.onLetterReplyClicked = onLetterReplyClicked;
		this.onLetterCopyClicked = onLetterCopyClicked;
		this.onLetterPrintClicked = onLetterPrintClicked;
		this.onLetterDeleteClicked = onLetterDeleteClicked;
		this.onRefreshSwiped = onRefreshSwiped;
		// flags is not read here. It is passed on unchanged with every invoke.
		this.flags = flags;
	}

	public final LettersListState state;
	public final Function0 onScrollToBottom;
	public final Function1 onLetterClicked;
	public final Function1 onLetterMarkClicked;
	public final Function1 onLetterReplyClicked;
	public final Function1 onLetterCopyClicked;
	public final Function1 onLetterPrintClicked;
	public final Function1 onLetterDeleteClicked;
	public final Function0 onRefreshSwiped;
	public final int flags;

	@Override
	public final Object invoke(Object composer, Object changed) {
		return LettersListScreenKt.access$LettersListScreen$lambda$6(
			this.state,
			this.onScrollToBottom,
			this.onLetterClicked,
			this.onLetterMarkClicked,
			this.onLetterReplyClicked,
			this.onLetterCopyClicked,
			this.onLetterPrintClicked,
			this.onLetterDeleteClicked,
			this.onRefreshSwiped,
			this.flags,
			(Composer) composer,
			(Integer) changed
		);
	}
}
