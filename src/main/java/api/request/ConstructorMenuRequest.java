package api.request;

/**
 * Asks for the constructor's document menu (its items and their children). It carries no parameters: all requests are equal.
 */
public final class ConstructorMenuRequest {
    public ConstructorMenuRequest() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConstructorMenuRequest;
    }

    @Override
    public int hashCode() {
        return ConstructorMenuRequest.class.hashCode();
    }

    @Override
    public String toString() {
        return "ConstructorMenuRequest()";
    }
}
