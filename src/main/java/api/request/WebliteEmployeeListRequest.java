package api.request;

/**
 * A request that carries nothing (the server date/time and list requests take no parameters).
 * Has no fields; instances compare equal to each other.
 */
public final class WebliteEmployeeListRequest {
    public WebliteEmployeeListRequest() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WebliteEmployeeListRequest;
    }

    @Override
    public int hashCode() {
        return WebliteEmployeeListRequest.class.hashCode();
    }

    @Override
    public String toString() {
        return "WebliteEmployeeListRequest()";
    }
}
