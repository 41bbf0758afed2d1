package contractorevents;

import eventsfilter.ContractorEventsFilterParam;

import mvp.BaseView;

/**
 * The contractor events category filter screen as its presenter drives it.
 */
public interface ContractorEventCategoryFilterView extends BaseView {

    /** Shows the filter: its category checked, the extended categories offered when it is extended. */
    void showFilter(ContractorEventsFilterParam filter);

    /** The filter with the category the user checked. */
    ContractorEventsFilterParam applyFilter(ContractorEventsFilterParam filter);

    /** Asks whether to reset the filter to all events. */
    void showClearConfirmDialog();

    /** Closes the screen: with the filter (result = true) or without a result. */
    void finishWithResult(boolean result, ContractorEventsFilterParam filter);
}
