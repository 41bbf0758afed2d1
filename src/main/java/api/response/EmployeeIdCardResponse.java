package api.response;

/**
 * An employee's identity document as the server sends it; EmployeeIdCard is its one form, and
 * IdCardMapper maps it.
 */
public interface EmployeeIdCardResponse {
}
