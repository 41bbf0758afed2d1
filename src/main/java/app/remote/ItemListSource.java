/*
 * Lists corporate employees through BankApi.getEmployees and returns the
 * Single<List<EmployeeItem>> untouched.
 */
package app.remote;

import api.bindings.CorporateEmployeeListDs;
import api.request.EmployeeListRequest;
import api.response.EmployeeItem;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

import java.util.List;

public final class ItemListSource implements CorporateEmployeeListDs {
    private final BankApi api;

    public ItemListSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<List<EmployeeItem>> execute(EmployeeListRequest employeeListRequest) {
        // The request is checked for null, but none of its fields are read, so every request
        // produces the same call.
        Intrinsics.checkNotNullParameter(employeeListRequest, "request");
        return api.getEmployees();
    }
}
