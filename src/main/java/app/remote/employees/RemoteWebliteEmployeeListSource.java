package app.remote.employees;

import api.bindings.ListActionHandlerM;
import api.response.EmployeeListItem;
import app.auth.BankApi;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The employee list for the employee card (GET weblite/employees). The request carries nothing
 * the endpoint takes; the answer is kept until clear.
 */
public final class RemoteWebliteEmployeeListSource implements ListActionHandlerM {
    private final BankApi api;
    private volatile List<EmployeeListItem> kept;

    public RemoteWebliteEmployeeListSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<List<EmployeeListItem>> send(Object request) {
        List<EmployeeListItem> answer = this.kept;
        if (answer != null) {
            return Single.just(answer);
        }
        return this.api.getWebliteEmployees().doOnSuccess(list -> this.kept = list);
    }

    @Override
    public Single<List<EmployeeListItem>> request(Object request) {
        return send(request);
    }

    @Override
    public void clear() {
        this.kept = null;
    }
}
