/*
 * Holds one operation-type filter and reports it to a FilterView while one is attached; each view
 * call is skipped when no view is attached. The stored filter starts from the constructor and can
 * be replaced through setCollectedFilter.
 */
package app.filter.presenter;

import app.model.OperationType;

import app.service.FilterInteractor;

import mvp.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class FilterPresenter extends BasePresenter<FilterView, FilterInteractor> {

    /**
     * Not final: setCollectedFilter replaces it, and later attachFilterView or applyInputFilter
     * calls use the new value.
     */
    private OperationType inputFilter;

    public FilterPresenter(OperationType inputFilter, FilterInteractor interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(inputFilter, "inputFilter");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.inputFilter = inputFilter;
    }

    public void attachFilterView(FilterView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        view.showFilter(inputFilter);
    }

    public final void applyInputFilter() {
        FilterView view = getView();
        if (view != null) {
            view.setFilterApplied(true, inputFilter);
        }
    }

    public final void clearFilter() {
        FilterView view = getView();
        if (view != null) {
            view.showEmptyFilter();
        }
    }

    /**
     * Shows ALL and marks it applied, but leaves inputFilter unchanged; the view is looked up
     * again before the second call.
     */
    public final void showAllFilters() {
        FilterView view = getView();
        if (view != null) {
            view.showFilter(OperationType.ALL);
        }
        FilterView view2 = getView();
        if (view2 != null) {
            view2.setFilterApplied(true, OperationType.ALL);
        }
    }

    public final void setCollectedFilter(OperationType collectedFilter) {
        Intrinsics.checkNotNullParameter(collectedFilter, "collectedFilter");
        this.inputFilter = collectedFilter;
    }
}
