/*
 * Immutable snapshot of the employee-create form. CreateEmployeeView.getFormData returns one, and
 * showValidationErrors takes one back to mark what is missing. isComplete is its only rule, while
 * equals, hashCode and toString cover all seven fields.
 */
package employeeform;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the employee-create form holds when Save is pressed: the names, the fourth field (phone),
 * the SNILS without its mask, the administrator switch and the "no middle name" box.
 */
public final class EmployeeFormData {
    private final String lastName;
    private final String firstName;
    private final String middleName;
    private final String phone;
    private final String snils;
    private final boolean administrator;
    private final boolean noMiddleName;

    /**
     * All five strings must be non-null, because checkNotNullParameter rejects null. An unfilled
     * field is therefore an empty string, and isComplete tests for exactly that.
     */
    public EmployeeFormData(String lastName, String firstName, String middleName, String phone, String snils, boolean administrator, boolean noMiddleName) {
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(middleName, "middleName");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(snils, "snils");
        this.lastName = lastName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.phone = phone;
        this.snils = snils;
        this.administrator = administrator;
        this.noMiddleName = noMiddleName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getSnils() {
        return this.snils;
    }

    public final boolean isAdministrator() {
        return this.administrator;
    }

    public final boolean hasNoMiddleName() {
        return this.noMiddleName;
    }

    /** Last and first name and the fourth field are required; the middle name unless there is none. */
    public final boolean isComplete() {
        // Only length is tested, so a whitespace-only field counts as filled, and SNILS and the
        // administrator switch never change the result. Example: lastName "A", firstName "B",
        // phone "1" and middleName "" give true when noMiddleName is true and false when it is
        // false.
        return this.lastName.length() > 0 && this.firstName.length() > 0 && this.phone.length() > 0 && (this.noMiddleName || this.middleName.length() > 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmployeeFormData)) {
            return false;
        }
        EmployeeFormData that = (EmployeeFormData) other;
        // Strings compare by content and the two flags by value, and all seven fields must match;
        // none of the strings can be null here.
        return this.lastName.equals(that.lastName) && this.firstName.equals(that.firstName) && this.middleName.equals(that.middleName) && this.phone.equals(that.phone) && this.snils.equals(that.snils) && this.administrator == that.administrator && this.noMiddleName == that.noMiddleName;
    }

    @Override
    public int hashCode() {
        // Objects.hash runs over the same seven fields as equals, with the booleans boxed, so
        // equal forms always hash alike.
        return java.util.Objects.hash(this.lastName, this.firstName, this.middleName, this.phone, this.snils, this.administrator, this.noMiddleName);
    }

    @Override
    public String toString() {
        return "EmployeeFormData(lastName=" + this.lastName + ", firstName=" + this.firstName + ", middleName=" + this.middleName + ", phone=" + this.phone + ", snils=" + this.snils + ", administrator=" + this.administrator + ", noMiddleName=" + this.noMiddleName + ")";
    }
}
