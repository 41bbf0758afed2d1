package app.documents5;

import api.response.CreditsPaymentLines;

import app.mapper4.CreditsPaymentLinesMapper;

import app.model4.CreditLine;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Function wrapper around CreditsPaymentLinesMapper.map bound to one receiver. invoke forwards each
 * response to that receiver.
 */
final class CreditLinesMapperFunction implements Function1<CreditsPaymentLines, List<CreditLine>> {
    private final Object receiver;

    CreditLinesMapperFunction(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final List<CreditLine> invoke(CreditsPaymentLines creditsPaymentLines) {
        Intrinsics.checkNotNullParameter(creditsPaymentLines, "p0");
        // The receiver must be a CreditsPaymentLinesMapper, otherwise this cast throws
        // ClassCastException.
        return ((CreditsPaymentLinesMapper) this.receiver).map(creditsPaymentLines);
    }
}
