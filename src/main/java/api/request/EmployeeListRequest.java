package api.request;

/**
 * Request for the client's employee list; it carries nothing, the server answers for the signed-in
 * client.
 */
public final class EmployeeListRequest {
    public static final int $stable = 0;
}
