package app.payment.mapper;

import app.model4.ClientInfo;

import mapping.AbstractMapper;

import paymentdata.PaymentDetails;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a client account group to PaymentDetails by passing its bank name and accounts straight
 * through, with no defaults or filtering. It is used through the single shared INSTANCE.
 */
public final class PaymentDetailsMapper extends AbstractMapper<ClientInfo.ClientAccountGroup, PaymentDetails> {
    public static final PaymentDetailsMapper INSTANCE = new PaymentDetailsMapper();

    private PaymentDetailsMapper() {
    }

    @Override
    public PaymentDetails map(ClientInfo.ClientAccountGroup from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new PaymentDetails(from.getBankName(), from.getAccounts());
    }
}
