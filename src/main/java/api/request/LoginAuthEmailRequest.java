package api.request;

/**
 * Body of POST /api/employees/{id}/loginAuthSendEmail. No caller in this tree builds it yet, so it names no fields; the code that
 * builds it adds them.
 */
public final class LoginAuthEmailRequest {
    public LoginAuthEmailRequest() {
    }
}
