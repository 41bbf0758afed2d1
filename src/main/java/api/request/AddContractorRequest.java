/*
 * Wraps a ContractorCreateRequest so that the creation call has its own request type; equality and
 * hash come from the body.
 */
package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates a contractor (POST contractors) from the given body.
 */
public final class AddContractorRequest {
    private final ContractorCreateRequest body;

    public AddContractorRequest(ContractorCreateRequest body) {
        this.body = body;
    }

    public final ContractorCreateRequest getBody() {
        return this.body;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddContractorRequest)) {
            return false;
        }
        AddContractorRequest that = (AddContractorRequest) other;
        // ContractorCreateRequest does not override equals. Two of these requests are equal only
        // when they hold the very same body object, or when both bodies are null.
        return Intrinsics.areEqual(this.body, that.body);
    }

    @Override
    public int hashCode() {
        return Objects.hash(body);
    }

    @Override
    public String toString() {
        return "AddContractorRequest(body=" + this.body + ')';
    }
}
