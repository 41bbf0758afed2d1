package app.contractor.editaccount;

import com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account.EditContractorAccountFragment;

import editaccountdeps.EditAccountDependency;

/**
 * The builder takes a single dependency, set before build.
 */
public interface EditAccountComponent {

    public interface Builder {
        EditAccountComponent build();

        Builder setDependency(EditAccountDependency editAccountDependency);
    }

    void inject(EditContractorAccountFragment editContractorAccountFragment);
}
