package api.request;

import java.util.List;
import ku.p_2;

/**
 * Built by SetContractorNameRequest. acceptedWarnings is unchecked and may be null.
 */
public final class ContractorNameBody {
    private final String name;
    private final List<String> acceptedWarnings;

    public ContractorNameBody(String name, List<String> acceptedWarnings) {
        p_2.f(name, "name");
        this.name = name;
        this.acceptedWarnings = acceptedWarnings;
    }
}
