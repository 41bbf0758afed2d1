/*
 * Callbacks FilterPresenter uses to show a filter, mark one applied, or show none.
 */
package app.filter.presenter;

import app.model.OperationType;

import mvp.BaseView;

public interface FilterView extends BaseView {

    void showFilter(OperationType operationType);

    void setFilterApplied(boolean apply, OperationType operationType);

    void showEmptyFilter();

}
