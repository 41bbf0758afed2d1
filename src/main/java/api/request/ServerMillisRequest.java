package api.request;

/**
 * Request for the server time in milliseconds (GET datetime/millis); no parameters. All instances are equal, so
 * it can key a cache.
 */
public final class ServerMillisRequest {
    public ServerMillisRequest() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ServerMillisRequest;
    }

    @Override
    public int hashCode() {
        return ServerMillisRequest.class.hashCode();
    }

    @Override
    public String toString() {
        return "ServerMillisRequest()";
    }
}
