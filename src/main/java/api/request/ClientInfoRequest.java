package api.request;

/**
 * Request for the list of the user's clients; it has no parameters. All instances are equal, so
 * it can key a cache.
 */
public final class ClientInfoRequest {
    public ClientInfoRequest() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClientInfoRequest;
    }

    @Override
    public int hashCode() {
        return ClientInfoRequest.class.hashCode();
    }

    @Override
    public String toString() {
        return "ClientInfoRequest()";
    }
}
