package app.ui.util;

/**
 * The mode the app runs in for the signed-in user: a client's own user, or a bank employee acting
 * for clients. Documents then name the employee as stored in their EMPLOYEE field. Client mode until
 * the sign-in sets otherwise.
 */
public final class ClientMode {
    public static final ClientMode INSTANCE = new ClientMode();

    private volatile boolean employeeMode;

    private ClientMode() {
    }

    public final boolean isEmployeeMode() {
        return this.employeeMode;
    }

    public final void setEmployeeMode(boolean employeeMode) {
        this.employeeMode = employeeMode;
    }
}
