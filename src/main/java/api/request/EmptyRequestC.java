package api.request;

/**
 * Request with no parameters. All instances are equal, so
 * it can key a cache.
 */
public final class EmptyRequestC {
    public EmptyRequestC() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EmptyRequestC;
    }

    @Override
    public int hashCode() {
        return EmptyRequestC.class.hashCode();
    }

    @Override
    public String toString() {
        return "EmptyRequestC()";
    }
}
