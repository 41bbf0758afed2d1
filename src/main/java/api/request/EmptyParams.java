package api.request;

public final class EmptyParams {
    public static final int $stable = 0;

    @Override
    public boolean equals(Object other) {
        // Returns true for any argument, including null and other types.
        return true;
    }

    @Override
    public int hashCode() {
        return EmptyParams.class.getSimpleName().hashCode();
    }
}
