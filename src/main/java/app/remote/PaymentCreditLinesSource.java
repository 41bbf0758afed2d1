package app.remote;

import api.bindings.PaymentCreditLinesDataSource;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the client's credit lines available for payments from BankApi (GET
 * credits/paymentCreditLines) on every request; it keeps no cache, so clear has nothing to drop.
 */
public final class PaymentCreditLinesSource implements PaymentCreditLinesDataSource {
    private final BankApi api;

    public PaymentCreditLinesSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Object send(Object request) {
        return this.api.getPaymentCreditLines();
    }

    @Override
    public Object request(Object request) {
        return send(request);
    }

    @Override
    public void clear() {
    }
}
