package api.request;

/**
 * Request with no parameters. All instances are equal, so
 * it can key a cache.
 */
public final class EmptyRequestA2 {
    public EmptyRequestA2() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EmptyRequestA2;
    }

    @Override
    public int hashCode() {
        return EmptyRequestA2.class.hashCode();
    }

    @Override
    public String toString() {
        return "EmptyRequestA2()";
    }
}
