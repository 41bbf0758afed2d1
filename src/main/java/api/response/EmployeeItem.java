/*
 * Holds one employee's id, name, position and account type as a value object; equals, hashCode and
 * toString each use all four fields.
 */
package api.response;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET employees (BankApi.getEmployees).
 */
public final class EmployeeItem {
    private final String accountType;
    private final long id;
    private final String name;
    private final String position;

    /**
     * The id is a primitive long and cannot be null; the three strings may be.
     */
    public EmployeeItem(String accountType, long id, String name, String position) {
        this.accountType = accountType;
        this.id = id;
        this.name = name;
        this.position = position;
    }

    public final String getAccountType() {
        return this.accountType;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPosition() {
        return this.position;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmployeeItem)) {
            return false;
        }
        EmployeeItem that = (EmployeeItem) other;
        // The id is compared with == and the strings null-safely, so two items with equal ids but
        // different names are not equal.
        return Intrinsics.areEqual(this.accountType, that.accountType)
                && this.id == that.id
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.position, that.position);
    }

    @Override
    public int hashCode() {
        // The long id is boxed for Objects.hash, and the hash uses the same fields as equals.
        return Objects.hash(accountType, id, name, position);
    }

    @Override
    public String toString() {
        return "EmployeeItem(accountType=" + this.accountType + ", id=" + this.id + ", name=" + this.name + ", position=" + this.position + ')';
    }
}
