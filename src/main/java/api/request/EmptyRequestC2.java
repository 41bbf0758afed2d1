package api.request;

/**
 * A request that carries nothing (the server date/time and list requests take no parameters).
 * Has no fields; instances compare equal to each other.
 */
public final class EmptyRequestC2 {
    public EmptyRequestC2() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EmptyRequestC2;
    }

    @Override
    public int hashCode() {
        return EmptyRequestC2.class.hashCode();
    }

    @Override
    public String toString() {
        return "EmptyRequestC2()";
    }
}
