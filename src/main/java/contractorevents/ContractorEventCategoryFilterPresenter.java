package contractorevents;

import eventsfilter.ContractorEventCategory;
import eventsfilter.ContractorEventsFilterParam;

import kotlin.jvm.internal.Intrinsics;

/**
 * The contractor events category filter: shows the filter it was opened with; "apply" returns the
 * checked category; "clear" resets the filter to all events (after confirmation when another
 * category was chosen), or just closes when it already shows all events.
 */
public final class ContractorEventCategoryFilterPresenter {
    private final ContractorEventsFilterParam filter;
    private ContractorEventCategoryFilterView view;

    public ContractorEventCategoryFilterPresenter(ContractorEventsFilterParam filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.filter = filter;
    }

    public final void attachView(ContractorEventCategoryFilterView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        view.showFilter(this.filter);
    }

    public final void detachView() {
        this.view = null;
    }

    public final void apply() {
        ContractorEventCategoryFilterView current = this.view;
        if (current != null) {
            current.finishWithResult(true, current.applyFilter(this.filter));
        }
    }

    public final void cancel() {
        ContractorEventCategoryFilterView current = this.view;
        if (current == null) {
            return;
        }
        if (this.filter.getCategory() == ContractorEventCategory.ALL) {
            current.finishWithResult(false, this.filter);
        } else {
            current.showClearConfirmDialog();
        }
    }

    /** The reset was confirmed: all events, the extended flag kept. */
    public final void onClearConfirmClick() {
        ContractorEventCategoryFilterView current = this.view;
        if (current != null) {
            current.finishWithResult(true, ContractorEventsFilterParam.copy$default(this.filter, ContractorEventCategory.ALL, false, 2, null));
        }
    }
}
