/*
 * Holds the employee id for a salary removal call, compared and hashed by that id alone.
 */
package api.request;

import java.util.Objects;

/**
 * Names the employee whose salary settings are removed (POST weblite/employees/{id}/salary/remove).
 */
public final class DeleteEmployeeSalaryRequest {
    private final long id;

    public DeleteEmployeeSalaryRequest(long id) {
        this.id = id;
    }

    public final long getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteEmployeeSalaryRequest)) {
            return false;
        }
        DeleteEmployeeSalaryRequest that = (DeleteEmployeeSalaryRequest) other;
        // Compares primitives, so an id of 0 is an ordinary value here and equals any other
        // request with id 0.
        return this.id == that.id;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the id and gives 31 + Long.hashCode(id); id 3 hashes to 34.
        return Objects.hash(id);
    }

    @Override
    public String toString() {
        return "DeleteEmployeeSalaryRequest(id=" + this.id + ')';
    }
}
