/*
 * Adapts StatementMapper to a Function1 so GetCreditInfoUseCase can map an API Credit response
 * into the app.model4 Credit model inside an RxJava map.
 */
package app.documents3;

import api.response.Credit;

import app.mapper4.StatementMapper;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class CreditInfoAdapter implements Function1<Credit, app.model4.Credit> {
	private final Object receiver;

	CreditInfoAdapter(Object mapper) {
		this.receiver = mapper;
	}

	@Override
	public final app.model4.Credit invoke(@NotNull Credit p0) {
		Intrinsics.checkNotNullParameter(p0, "p0");
		// The receiver is stored as Object and cast on every call, so a receiver that is not a
		// StatementMapper fails here with ClassCastException.
		return ((StatementMapper)this.receiver).map(p0);
	}
}
