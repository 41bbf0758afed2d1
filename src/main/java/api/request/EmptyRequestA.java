package api.request;

/**
 * Request for the notifications list (GET notifications); it has no parameters. All instances are equal, so
 * it can key a cache.
 */
public final class EmptyRequestA {
    public EmptyRequestA() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EmptyRequestA;
    }

    @Override
    public int hashCode() {
        return EmptyRequestA.class.hashCode();
    }

    @Override
    public String toString() {
        return "EmptyRequestA()";
    }
}
