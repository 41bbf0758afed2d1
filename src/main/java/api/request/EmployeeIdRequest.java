/*
 * Holds one employee id as a long. Without equals, equality is identity.
 */
package api.request;

public final class EmployeeIdRequest {

    private final long employeeId;

    public EmployeeIdRequest(long employeeId) {
        this.employeeId = employeeId;
    }

    public final long getEmployeeId() {
        return this.employeeId;
    }
}
