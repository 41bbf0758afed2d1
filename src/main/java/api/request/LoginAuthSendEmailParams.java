package api.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * What EmployeeLoginAuthSendEmailDs is asked with: the employee's id (the path) and the body
 * of POST /api/employees/{id}/loginAuthSendEmail.
 */
public final class LoginAuthSendEmailParams {
    private final long employeeId;
    private final LoginAuthEmailRequest data;

    public LoginAuthSendEmailParams(long employeeId, LoginAuthEmailRequest data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.employeeId = employeeId;
        this.data = data;
    }

    public final long getEmployeeId() {
        return this.employeeId;
    }

    public final LoginAuthEmailRequest getData() {
        return this.data;
    }
}
