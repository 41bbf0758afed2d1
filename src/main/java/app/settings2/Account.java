package app.settings2;

/**
 * State of an employee's login profile, as the server sends it (valueOf of the state text):
 * active, not yet confirmed, blocked, temporarily blocked, or blocked by the bank. The employee
 * screens decide from it which hint to show and whether the contacts may be edited.
 */
public enum Account {
    ACTIVE,
    NOT_CONFIRMED,
    BLOCKED,
    TEMPORARILY_BLOCKED,
    BLOCKED_BY_BANK
}
