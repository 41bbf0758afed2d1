package api.request;

/**
 * Body of POST /api/employees/{id}/loginAuthSendEmail: the e-mail address the employee's login
 * letter goes to (EmployeeSettingsRepository.sendReceipt builds it).
 */
public final class LoginAuthEmailRequest {
    private final String email;

    public LoginAuthEmailRequest() {
        this(null);
    }

    public LoginAuthEmailRequest(String email) {
        this.email = email;
    }

    public final String getEmail() {
        return this.email;
    }
}
