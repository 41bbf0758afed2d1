/*
 * Adapts TransactionMapper4 to a Function1 that turns a CreditPaymentListResponse into a list of
 * CreditPayment models. GetCreditInfoUseCase uses it when a credit has payments.
 */
package app.documents3;

import api.response.CreditPaymentListResponse;

import app.mapper4.TransactionMapper4;
import app.model4.CreditPayment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class CreditPaymentsAdapter implements Function1<CreditPaymentListResponse, List<? extends CreditPayment>> {
	private final Object receiver;

	CreditPaymentsAdapter(Object mapper) {
		this.receiver = mapper;
	}

	@Override
	public final List<CreditPayment> invoke(@NotNull CreditPaymentListResponse p0) {
		Intrinsics.checkNotNullParameter(p0, "p0");
		// The cast happens on each call, so the receiver must be a TransactionMapper4 or this
		// throws ClassCastException.
		return ((TransactionMapper4)this.receiver).map(p0);
	}
}
