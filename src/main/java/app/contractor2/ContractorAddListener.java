/*
 * Declares two operations, accept and inject, and each one takes a ContractorAddActivity.
 */
package app.contractor2;

import com.melrinia.mobile.presentation.feature.contractor.create_contractor.ContractorAddActivity;

public interface ContractorAddListener {
    void accept(ContractorAddActivity contractorAddActivity);

    void inject(ContractorAddActivity activity);
}
