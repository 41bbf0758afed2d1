package api.response;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * The bank server's answer to saving a contractor entry in a reference book (POST refs/{refName}):
 * the saved entry's id.
 */
public final class ContractorsRefResponse {
    private final String id;

    public ContractorsRefResponse(String id) {
        this.id = id;
    }

    /** Wraps a save answer (the id as the server sent it; null stays null). */
    public ContractorsRefResponse(Object answer) {
        this(answer != null ? answer.toString() : null);
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ContractorsRefResponse && Intrinsics.areEqual(this.id, ((ContractorsRefResponse) other).id));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.id);
    }

    @Override
    public String toString() {
        return "ContractorsRefResponse(id=" + this.id + ')';
    }
}
