package feature.contractorevents.di;

import components.AppComponentImpl;

import com.melrinia.mobile.presentation.feature.filter.category.contractor_events.ContractorEventCategoryFilterActivity;

/**
 * Injects ContractorEventCategoryFilterActivity; the builder takes the app component before
 * build().
 */
public interface ContractorEventCategoryFilterComponent {

    interface Builder {

        Builder withModule(AppComponentImpl appComponent);

        ContractorEventCategoryFilterComponent build();

    }

    void inject(ContractorEventCategoryFilterActivity activity);

}
