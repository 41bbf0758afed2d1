/*
 * Carries the numeric id of a contractor as a single-field value object. It is compared by value
 * and hashed through Objects.hash.
 */
package api.response;

import java.util.Objects;

/**
 * Names the contractor to remove (POST contractors/{contractorId}/remove).
 */
public final class RemoveContractorRequest {
    private final long id;

    public RemoveContractorRequest(long id) {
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
        if (!(other instanceof RemoveContractorRequest)) {
            return false;
        }
        RemoveContractorRequest that = (RemoveContractorRequest) other;
        // Compared as primitive longs, so two requests naming the same contractor are always
        // equal.
        return this.id == that.id;
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the id in a one-element array, so an id of 5 hashes to 31 +
        // Long.hashCode(5) = 36 rather than to 5.
        return Objects.hash(id);
    }

    @Override
    public String toString() {
        return "RemoveContractorRequest(id=" + this.id + ')';
    }
}
