package api.request;

/**
 * Request for the server date (GET datetime); it has no parameters. All instances are equal, so
 * it can key a cache.
 */
public final class ServerDateRequest {
    public ServerDateRequest() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ServerDateRequest;
    }

    @Override
    public int hashCode() {
        return ServerDateRequest.class.hashCode();
    }

    @Override
    public String toString() {
        return "ServerDateRequest()";
    }
}
