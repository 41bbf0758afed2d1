/*
 * Builds the contractor events filter screen's component: withFilter records the filter, build()
 * requires it and returns a lambda that sets the activity's presenter and session timer.
 */
package app.di.impl;

import eventsfilter.ContractorEventsFilterParam;
import feature.contractorevents.di.ContractorEventCategoryFilterComponent;

/**
 * AppComponent.contractorEventsBuilder() / getContractorEventCategoryFilterBuilder():
 * ContractorEventCategoryFilterComponent, built as Dagger would: the screen's presenter for the
 * filter it was built with.
 */
public final class ContractorEventsFilterComponentImpl implements ContractorEventCategoryFilterComponent.ContractorEventCategoryFilterBuilder {
    private final CoreGraph graph;
    private ContractorEventsFilterParam filter;

    public ContractorEventsFilterComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public ContractorEventCategoryFilterComponent.Builder withFilter(ContractorEventsFilterParam filter) {
        this.filter = filter;
        return this;
    }

    @Override
    public ContractorEventCategoryFilterComponent build() {
        // A missing filter fails here with IllegalStateException, before any activity is touched.
        if (this.filter == null) {
            throw new IllegalStateException(ContractorEventsFilterParam.class.getCanonicalName() + " must be set");
        }
        // Captured once, so the component keeps this filter regardless of later withFilter calls;
        // each inject still makes a new presenter for it.
        ContractorEventsFilterParam built = this.filter;
        return activity -> {
            activity.presenter = new contractorevents.ContractorEventCategoryFilterPresenter(built);
            activity.sessionTimer = SessionModule.sessionInactivityTimer(graph);
        };
    }
}
