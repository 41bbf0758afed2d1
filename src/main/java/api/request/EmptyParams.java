package api.request;

public final class EmptyParams {
    public static final int $stable = 0;

    @Override
    public boolean equals(Object other) {
        // Returns true for any EmptyParams instance; false for null and other types.
        return other instanceof EmptyParams;
    }

    @Override
    public int hashCode() {
        return EmptyParams.class.getSimpleName().hashCode();
    }
}
