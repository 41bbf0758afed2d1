package editaccountdeps;

import model.ContractorAccountParams;

import kotlin.jvm.internal.Intrinsics;

/** What the contractor account screen's component can be built with: the screen's params. */
public final class EditAccountDependency {
    private final ContractorAccountParams params;

    public EditAccountDependency(ContractorAccountParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        this.params = params;
    }

    public final ContractorAccountParams getParams() {
        return this.params;
    }
}
