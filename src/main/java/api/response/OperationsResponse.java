/*
 * Wraps the list of operations returned for a statement filter as one value object. Equality and
 * hashing delegate to the list, so two responses match only when both lists have equal entries in
 * the same order.
 */
package api.response;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to POST statement/{bic}/{account}/filter (BankApi.filterStatement).
 */
public final class OperationsResponse {
    /**
     * May be null; the getter returns the list the constructor received, so changes to it are seen
     * here.
     */
    private final List<OperationResponse> operations;

    public OperationsResponse(List<OperationResponse> operations) {
        this.operations = operations;
    }

    public final List<OperationResponse> getOperations() {
        return this.operations;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OperationsResponse)) {
            return false;
        }
        OperationsResponse that = (OperationsResponse) other;
        // Two null lists count as equal, and a null list never equals an empty one.
        return Intrinsics.areEqual(this.operations, that.operations);
    }

    @Override
    public int hashCode() {
        return Objects.hash(operations);
    }

    @Override
    public String toString() {
        return "OperationsResponse(operations=" + this.operations + ')';
    }
}
