/*
 * Adapts NamedItemMapper to a Function1 that turns a ThesaurusResponse into a list of
 * ThesaurusModel items. FindSbpBankUseCase uses it to read the SBP member list.
 */
package app.documents3;

import api.response.ThesaurusResponse;

import app.mapper4.NamedItemMapper;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.thesaurus.ThesaurusModel;

final class SbpBanksAdapter implements Function1<ThesaurusResponse, List<? extends ThesaurusModel>> {
	private final Object receiver;

	SbpBanksAdapter(Object mapper) {
		this.receiver = mapper;
	}

	@Override
	public final List<ThesaurusModel> invoke(@NotNull ThesaurusResponse p0) {
		Intrinsics.checkNotNullParameter(p0, "p0");
		// The receiver is cast on every call, so it must be a NamedItemMapper or this throws
		// ClassCastException.
		return ((NamedItemMapper)this.receiver).map(p0);
	}
}
