package api.request;

/**
 * Request with no parameters. All instances are equal, so
 * it can key a cache.
 */
public final class EmptyRequestB {
    public EmptyRequestB() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EmptyRequestB;
    }

    @Override
    public int hashCode() {
        return EmptyRequestB.class.hashCode();
    }

    @Override
    public String toString() {
        return "EmptyRequestB()";
    }
}
