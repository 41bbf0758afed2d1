package app.document;

/**
 * State of an employee's login to the bank, as the server names it (read with valueOf): no
 * login, active, or blocked.
 */
public enum LoginStatus {
    NONE,
    ACTIVE,
    BLOCKED
}
