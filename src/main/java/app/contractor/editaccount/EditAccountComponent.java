/*
 * Injection component for EditContractorAccountFragment: its Builder collects an
 * EditAccountDependency and ContractorAccountParams before build(), and inject() receives the
 * fragment; EditAccountComponentBuilder only renames Builder.
 */
package app.contractor.editaccount;

import com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account.EditContractorAccountFragment;

import editaccountdeps.EditAccountDependency;
import model.ContractorAccountParams;

public interface EditAccountComponent {

    public interface Builder {
        EditAccountComponent build();

        Builder setDependency(EditAccountDependency editAccountDependency);
        Builder params(ContractorAccountParams params);
    }

    void inject(EditContractorAccountFragment editContractorAccountFragment);

    /** The builder under the name AppComponent uses. */
    interface EditAccountComponentBuilder extends Builder {
    }
}
