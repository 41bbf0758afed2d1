/*
 * Gives the contractor list fragment a new ContractorListPresenter on each inject, over the
 * contractor interactor that the graph keeps once; the presenter is set through
 * ContractorListPresenterInjector rather than by a field assignment.
 */
package app.di.impl;

import app.contractor.list.ContractorListComponent;
import app.contractor.list.ContractorListFragment;
import app.contractor.list.ContractorListPresenterInjector;
import app.contractor.presenter.ContractorListPresenter;

/**
 * AppComponent.getContractorListComponent(): ContractorListComponent, built as Dagger would.
 */
public final class ContractorListComponentImpl implements ContractorListComponent {
    private final CoreGraph graph;

    public ContractorListComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public void inject(ContractorListFragment fragment) {
        ContractorListPresenterInjector.injectPresenter(fragment, new ContractorListPresenter(ContractorModule.contractorInteractor(graph)));
    }
}
