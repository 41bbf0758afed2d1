package api.request;

public final class EmptyFilter {
    public static final int $stable = 0;

    @Override
    public boolean equals(Object other) {
        // Any EmptyFilter instance counts as equal, so the hash below is constant.
        return other instanceof EmptyFilter;
    }

    @Override
    public int hashCode() {
        return EmptyFilter.class.getSimpleName().hashCode();
    }
}
