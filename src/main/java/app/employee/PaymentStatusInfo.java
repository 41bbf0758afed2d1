/*
 * Holds six values (first, last and patronymic names, occupation, an administrator flag and a sign
 * key id) that are fixed at construction and can only be read. Instances compare by value: equals,
 * hashCode and toString all use the same six fields in the same order, so two instances built from
 * equal arguments are equal and hash alike.
 */
package app.employee;

import kotlin.jvm.internal.Intrinsics;

/**
 * The data of a new employee as the create form fills it: names, occupation, whether the employee
 * is an administrator and the id of the signing key given to them. A Kotlin data class.
 */
public final class PaymentStatusInfo {
    private final String employeeFirstName;
    private final String employeeLastName;
    private final String employeePatronymic;
    private final String employeeOccupation;
    private final boolean isAdministrator;
    private final String signKeyId;

    public PaymentStatusInfo(String employeeFirstName, String employeeLastName, String employeePatronymic, String employeeOccupation, boolean isAdministrator, String signKeyId) {
        // Each String argument is checked here and construction throws if one is null, so hashCode
        // can call hashCode on these fields without a null guard; the boolean is a primitive and
        // needs no check.
        Intrinsics.checkNotNullParameter(employeeFirstName, "employeeFirstName");
        Intrinsics.checkNotNullParameter(employeeLastName, "employeeLastName");
        Intrinsics.checkNotNullParameter(employeePatronymic, "employeePatronymic");
        Intrinsics.checkNotNullParameter(employeeOccupation, "employeeOccupation");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        this.employeeFirstName = employeeFirstName;
        this.employeeLastName = employeeLastName;
        this.employeePatronymic = employeePatronymic;
        this.employeeOccupation = employeeOccupation;
        this.isAdministrator = isAdministrator;
        this.signKeyId = signKeyId;
    }

    public final String getEmployeeFirstName() {
        return this.employeeFirstName;
    }

    public final String getEmployeeLastName() {
        return this.employeeLastName;
    }

    public final String getEmployeePatronymic() {
        return this.employeePatronymic;
    }

    public final String getEmployeeOccupation() {
        return this.employeeOccupation;
    }

    public final boolean isAdministrator() {
        return this.isAdministrator;
    }

    public final String getSignKeyId() {
        return this.signKeyId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null and for any other class, so both give false; the class is
        // final, so no subclass can make equals asymmetric.
        if (!(other instanceof PaymentStatusInfo)) {
            return false;
        }
        PaymentStatusInfo that = (PaymentStatusInfo) other;
        // Intrinsics.areEqual is a null-tolerant equals, and the administrator flag is compared
        // with ==; a difference in any one of the six fields makes the result false.
        return Intrinsics.areEqual(this.employeeFirstName, that.employeeFirstName)
                && Intrinsics.areEqual(this.employeeLastName, that.employeeLastName)
                && Intrinsics.areEqual(this.employeePatronymic, that.employeePatronymic)
                && Intrinsics.areEqual(this.employeeOccupation, that.employeeOccupation)
                && this.isAdministrator == that.isAdministrator
                && Intrinsics.areEqual(this.signKeyId, that.signKeyId);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, so swapping
        // two field values usually changes the result; overflow wraps silently, which is fine for
        // a hash.
        int result = this.employeeFirstName.hashCode();
        result = (result * 31) + this.employeeLastName.hashCode();
        result = (result * 31) + this.employeePatronymic.hashCode();
        result = (result * 31) + this.employeeOccupation.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the administrator flag
        // always changes the hash.
        result = (result * 31) + Boolean.hashCode(this.isAdministrator);
        return (result * 31) + this.signKeyId.hashCode();
    }

    @Override
    public String toString() {
        // The output names every field, for example "PaymentStatusInfo(employeeFirstName=A, ...,
        // isAdministrator=false, signKeyId=K)", with the sign key id included.
        return "PaymentStatusInfo(employeeFirstName=" + this.employeeFirstName + ", employeeLastName=" + this.employeeLastName
                + ", employeePatronymic=" + this.employeePatronymic + ", employeeOccupation=" + this.employeeOccupation
                + ", isAdministrator=" + this.isAdministrator + ", signKeyId=" + this.signKeyId + ")";
    }
}
