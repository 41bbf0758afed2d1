package app.settings2;

/**
 * Role of an employee in the client's organisation, as the server sends it (valueOf of the role
 * text): the boss, an administrator or an ordinary employee. Rights to edit other employees and
 * to sign depend on it.
 */
public enum EmployeeRoleType {
    BOSS,
    ADMINISTRATOR,
    ORDINARY_EMPLOYEE
}
