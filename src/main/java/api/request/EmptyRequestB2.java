package api.request;

/**
 * A request that carries nothing (the server date/time and list requests take no parameters).
 * Has no fields; instances compare equal to each other.
 */
public final class EmptyRequestB2 {
    public EmptyRequestB2() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EmptyRequestB2;
    }

    @Override
    public int hashCode() {
        return EmptyRequestB2.class.hashCode();
    }

    @Override
    public String toString() {
        return "EmptyRequestB2()";
    }
}
