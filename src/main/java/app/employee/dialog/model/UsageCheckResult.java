package app.employee.dialog.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The bank's answer to whether a login (e-mail) and phone may be given to an employee: the status
 * text of the contact check (employees/check-login) read as a value.
 */
public enum UsageCheckResult {
    /** Nobody uses the login. */
    FREE,
    /** The login is in use with the same phone. */
    USED,
    /** The login is in use with another phone. */
    USED_WITH_DIFFERENT_PHONE,
    /** Another employee of the organisation has the login. */
    USED_BY_ANOTHER_EMPLOYEE;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The value named by the status text, ignoring case and surrounding blanks. Any other text
         * is an answer the app does not know and throws IllegalArgumentException, which the
         * presenter reports as a failed check.
         */
        public final UsageCheckResult from(String status) {
            String name = status == null ? "" : status.trim();
            for (UsageCheckResult value : values()) {
                if (value.name().equalsIgnoreCase(name)) {
                    return value;
                }
            }
            throw new IllegalArgumentException("Unknown login check status: " + status);
        }
    }
}
