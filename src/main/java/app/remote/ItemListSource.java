package app.remote;

import api.bindings.CorporateEmployeeListDs;
import api.request.EmployeeListRequest;
import api.response.EmployeeItem;
import app.auth.BankApi;
import ku.p_2;
import st.y_2;

import java.util.List;

public final class ItemListSource implements CorporateEmployeeListDs {
    private final BankApi api;

    public ItemListSource(BankApi api) {
        p_2.f(api, "api");
        this.api = api;
    }

    @Override
    public y_2<List<EmployeeItem>> execute(EmployeeListRequest employeeListRequest) {
        p_2.f(employeeListRequest, "request");
        // The request's fields are not used here. Every call fetches the same employee list from
        // getEmployees.
        return api.getEmployees();
    }
}
