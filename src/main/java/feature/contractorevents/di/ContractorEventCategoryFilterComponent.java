package feature.contractorevents.di;

import eventsfilter.ContractorEventsFilterParam;

import com.melrinia.mobile.presentation.feature.filter.category.contractor_events.ContractorEventCategoryFilterActivity;

/**
 * Injects ContractorEventCategoryFilterActivity; the builder takes the filter before
 * build().
 */
public interface ContractorEventCategoryFilterComponent {

    interface Builder {

        Builder withFilter(ContractorEventsFilterParam filter);

        ContractorEventCategoryFilterComponent build();

    }

    void inject(ContractorEventCategoryFilterActivity activity);

    /** The builder under the name AppComponent uses. */
    interface ContractorEventCategoryFilterBuilder extends Builder {
    }

}
