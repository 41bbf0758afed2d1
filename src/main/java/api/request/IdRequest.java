/*
 * Immutable wrapper around a single long id, which may be any value, including zero or negative.
 */
package api.request;

public final class IdRequest {
    public static final int $stable = 0;
    private final long id;

    public IdRequest(long id) {
        this.id = id;
    }

    public final long getId() {
        return this.id;
    }
}
