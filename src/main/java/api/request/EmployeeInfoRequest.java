/*
 * Wraps one employee id, a primitive long, as a value compared and hashed by that id.
 */
package api.request;

import java.util.Objects;

/**
 * Names the employee whose card is loaded (GET weblite/employees/{id}).
 */
public final class EmployeeInfoRequest {
    private final long employeeId;

    public EmployeeInfoRequest(long employeeId) {
        this.employeeId = employeeId;
    }

    public final long getEmployeeId() {
        return this.employeeId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmployeeInfoRequest)) {
            return false;
        }
        EmployeeInfoRequest that = (EmployeeInfoRequest) other;
        return this.employeeId == that.employeeId;
    }

    @Override
    public int hashCode() {
        // Boxes the id to a Long, whose hash folds its high and low 32 bits together; for id 5 the
        // result is 31 + 5 = 36.
        return Objects.hash(employeeId);
    }

    @Override
    public String toString() {
        return "EmployeeInfoRequest(employeeId=" + this.employeeId + ')';
    }
}
