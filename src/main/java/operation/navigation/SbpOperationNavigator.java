/*
 * Declares navigation to an operation screen from a CreditTranchesFragment, injection into that
 * fragment, and a builder that takes a title and a contract number before build.
 */
package operation.navigation;

import app.credit.tranches.CreditTranchesFragment;

public interface SbpOperationNavigator {
    void navigateToOperation(CreditTranchesFragment view);

    public interface Builder {
        Builder withTitle(String paramString);
        SbpOperationNavigator build();
        Builder contractNumber(String contractNumber);
    }

    void inject(CreditTranchesFragment fragment);
}
