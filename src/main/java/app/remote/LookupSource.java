/*
 * Fetches an employee ID card by passing the request's id to BankApi.getEmployeeIdCard and
 * returning its Single<EmployeeIdCard> unchanged.
 */
package app.remote;

import api.bindings.EmployeeIdCardDs;
import api.request.EntityIdRequest;
import api.response.EmployeeIdCard;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class LookupSource implements EmployeeIdCardDs {
    private final BankApi api;

    public LookupSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<EmployeeIdCard> execute(EntityIdRequest entityIdRequest) {
        // A null request fails here, before getId is called.
        Intrinsics.checkNotNullParameter(entityIdRequest, "request");
        return api.getEmployeeIdCard(entityIdRequest.getId());
    }
}
