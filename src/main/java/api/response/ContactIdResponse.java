/*
 * Holds one contact id as an immutable value whose equality and hashing depend on that id alone.
 */
package api.response;

import java.util.Objects;

/**
 * The id of a contact person added to a contractor.
 */
public final class ContactIdResponse {
    private final long id;

    public ContactIdResponse(long id) {
        this.id = id;
    }

    public final long getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactIdResponse)) {
            return false;
        }
        ContactIdResponse that = (ContactIdResponse) other;
        // Primitive comparison, so no null case arises.
        return this.id == that.id;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the long and yields 31 + Long.hashCode(id), so id 5 hashes to 36.
        return Objects.hash(id);
    }

    @Override
    public String toString() {
        return "ContactIdResponse(id=" + this.id + ')';
    }
}
