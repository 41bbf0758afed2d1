/*
 * Declares how a contractor view activity is opened and injected, with a nested builder that takes
 * a contractor id before build() produces the navigator.
 */
package contractor;

import com.melrinia.mobile.presentation.feature.contractor.info.ContractorViewActivity;

public interface ContractorViewNavigator {
  void open(ContractorViewActivity activity);

  public interface Builder {
    Builder setContractorId(long contractorId);

    ContractorViewNavigator build();
    Builder contractorId(long contractorId);
  }

  void inject(ContractorViewActivity activity);
}
