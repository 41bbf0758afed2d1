package api.request;

/**
 * Asks for the constructor's document kinds (GET construction/docs/weblite). It carries no parameters: all requests are equal.
 */
public final class ConstructorDocsRequest {
    public ConstructorDocsRequest() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConstructorDocsRequest;
    }

    @Override
    public int hashCode() {
        return ConstructorDocsRequest.class.hashCode();
    }

    @Override
    public String toString() {
        return "ConstructorDocsRequest()";
    }
}
