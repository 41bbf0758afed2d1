package app.employee.dialog.model;

import com.melrinia.mobile.R;

/**
 * Who an employee's login is changed through, as the access tab's message names it. The purpose
 * is the part of the message that becomes the link: the screen finds it in the message text and
 * the presenter tells the two kinds apart by it.
 */
public enum DialogType {
    /** The organisation's employees who manage logins: tapping shows them. */
    RESPONSIBLE_EMPLOYEE(R.string.employee_access_purpose_responsible),
    /** The bank: tapping opens the bank's contacts. */
    BANK(R.string.employee_access_purpose_bank);

    private final int purpose;

    DialogType(int purpose) {
        this.purpose = purpose;
    }

    /** String resource of the linked part of the message. */
    public final int getPurpose() {
        return this.purpose;
    }
}
