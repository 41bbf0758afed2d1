package app.remote;

import api.bindings.EmployeeInfoDs;
import api.request.EmployeeInfoRequest;
import api.response.WebliteEmployee;
import app.auth.BankApi;
import ku.p_2;
import st.y_2;

public final class ProfileSource implements EmployeeInfoDs {
    private final BankApi api;

    public ProfileSource(BankApi api) {
        p_2.f(api, "api");
        this.api = api;
    }

    @Override
    public y_2<WebliteEmployee> execute(EmployeeInfoRequest request) {
        p_2.f(request, "request");
        // Only the employee id is forwarded. The WebliteEmployee result is returned without
        // mapping.
        return api.getEmployeeDetails(request.getEmployeeId());
    }
}
