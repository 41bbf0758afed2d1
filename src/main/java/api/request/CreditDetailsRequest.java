/*
 * Holds a credit id, so that two requests with the same id are equal and hash alike.
 */
package api.request;

import java.util.Objects;

/**
 * Asks for one credit (GET credits/{id}) or its payments.
 */
public final class CreditDetailsRequest {
    private final long creditId;

    /**
     * Any long is accepted, zero and negatives included, and nothing checks the id.
     */
    public CreditDetailsRequest(long creditId) {
        this.creditId = creditId;
    }

    public final long getCreditId() {
        return this.creditId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreditDetailsRequest)) {
            return false;
        }
        CreditDetailsRequest that = (CreditDetailsRequest) other;
        return this.creditId == that.creditId;
    }

    @Override
    public int hashCode() {
        // Boxes the id, so the hash is 31 plus Long.hashCode(id); for example, id 10 gives 41.
        return Objects.hash(creditId);
    }

    @Override
    public String toString() {
        return "CreditDetailsRequest(creditId=" + this.creditId + ')';
    }
}
