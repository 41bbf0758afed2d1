/*
 * Wraps the textual id the server returns for a newly added contractor bank account; the id is
 * final, and equality, hashing and toString depend on it alone.
 */
package api.response;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * The id of a bank account added to a contractor.
 */
public final class ContractorAccountResponse {
    private final String id;

    public ContractorAccountResponse(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContractorAccountResponse)) {
            return false;
        }
        ContractorAccountResponse that = (ContractorAccountResponse) other;
        return Intrinsics.areEqual(this.id, that.id);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 31, since Objects.hash starts at 1 and adds 0 for null.
        return Objects.hash(id);
    }

    @Override
    public String toString() {
        return "ContractorAccountResponse(id=" + this.id + ')';
    }
}
