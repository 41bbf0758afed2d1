package api.request;

/**
 * Request with no parameters. All instances are equal, so
 * it can key a cache.
 */
public final class ClientRestrictionsRequest {
    public ClientRestrictionsRequest() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClientRestrictionsRequest;
    }

    @Override
    public int hashCode() {
        return ClientRestrictionsRequest.class.hashCode();
    }

    @Override
    public String toString() {
        return "ClientRestrictionsRequest()";
    }
}
