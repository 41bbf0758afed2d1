package app.remote;

import api.bindings.JalneVelRestoreTaskDs;
import api.request.DeleteChargeCommand;
import app.auth.BankApi;
import ku.p_2;
import st.b_2;

/**
 * Restores a tax calendar task. Only the task id is read from the request.
 */
public final class PaymentSource
        implements JalneVelRestoreTaskDs {

    private final BankApi api;

    public PaymentSource(BankApi api) {
        p_2.f(api, "api");
        this.api = api;
    }

    @Override
    public b_2 execute(DeleteChargeCommand request) {
        p_2.f(request, "request");
        return api.restoreTaxTask(request.getTaskId());
    }
}
