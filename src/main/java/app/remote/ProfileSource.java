/*
 * Fetches one employee's details by passing the request's employee id to
 * BankApi.getEmployeeDetails and returning its Single<WebliteEmployee> as is.
 */
package app.remote;

import api.bindings.EmployeeInfoDs;
import api.request.EmployeeInfoRequest;
import api.response.WebliteEmployee;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class ProfileSource implements EmployeeInfoDs {
    private final BankApi api;

    public ProfileSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<WebliteEmployee> execute(EmployeeInfoRequest request) {
        // A null request fails here, before the id is read.
        Intrinsics.checkNotNullParameter(request, "request");
        return api.getEmployeeDetails(request.getEmployeeId());
    }
}
