/*
 * Restores a tax task by id. execute takes only getTaskId from the DeleteChargeCommand and passes
 * it to BankApi.restoreTaxTask, returning that Completable as is.
 */
package app.remote;

import api.bindings.JalneVelRestoreTaskDs;
import api.request.DeleteChargeCommand;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class PaymentSource
        implements JalneVelRestoreTaskDs {

    private final BankApi api;

    public PaymentSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(DeleteChargeCommand request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.restoreTaxTask(request.getTaskId());
    }
}
