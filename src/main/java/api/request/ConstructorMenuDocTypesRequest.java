package api.request;

/**
 * Asks for which document types each constructor menu item lists. It carries no parameters: all requests are equal.
 */
public final class ConstructorMenuDocTypesRequest {
    public ConstructorMenuDocTypesRequest() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConstructorMenuDocTypesRequest;
    }

    @Override
    public int hashCode() {
        return ConstructorMenuDocTypesRequest.class.hashCode();
    }

    @Override
    public String toString() {
        return "ConstructorMenuDocTypesRequest()";
    }
}
