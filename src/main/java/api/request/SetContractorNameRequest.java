/*
 * Renames a contractor given by numeric id, with an optional list of accepted warnings. The
 * constructor also packs name and warnings into a ContractorNameBody so the id and the body can be
 * read separately. Equality, hashing and toString use the id, name and warnings, from which the
 * body is derived.
 */
package api.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SetContractorNameRequest {
    public static final int $stable = 8;
    private final long contractorId;
    private final String name;
    private final List<String> acceptedWarnings;
    private final ContractorNameBody body;

    public SetContractorNameRequest(long contractorId, String name, List<String> acceptedWarnings) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.contractorId = contractorId;
        this.name = name;
        this.acceptedWarnings = acceptedWarnings;
        // The body reuses the same name and list references, so it cannot drift from the fields; a
        // later change to the list shows in both.
        this.body = new ContractorNameBody(name, acceptedWarnings);
    }

    public final ContractorNameBody getBody() {
        return this.body;
    }

    public final long getContractorId() {
        return this.contractorId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SetContractorNameRequest)) {
            return false;
        }
        SetContractorNameRequest setContractorNameRequest = (SetContractorNameRequest)object;
        if (this.contractorId != setContractorNameRequest.contractorId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, setContractorNameRequest.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acceptedWarnings, setContractorNameRequest.acceptedWarnings)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (Long.hashCode(this.contractorId) * 31 + this.name.hashCode()) * 31;
        List<String> acceptedWarnings = this.acceptedWarnings;
        // Null warnings hash as 0 while an empty list hashes as 1, matching equals, which also
        // tells these two cases apart.
        int warningsHash = acceptedWarnings == null ? 0 : acceptedWarnings.hashCode();
        return result + warningsHash;
    }

    @Override
    public String toString() {
        return "SetContractorNameRequest(contractorId=" + this.contractorId + ", name=" + this.name + ", acceptedWarnings=" + this.acceptedWarnings + ")";
    }
}
