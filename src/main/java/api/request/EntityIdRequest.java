/*
 * Holds a single long id exposed through getId. Equality is identity.
 */
package api.request;

public final class EntityIdRequest {

    private final long id;

    public EntityIdRequest(long id) {
        this.id = id;
    }

    public final long getId() {
        return this.id;
    }
}
