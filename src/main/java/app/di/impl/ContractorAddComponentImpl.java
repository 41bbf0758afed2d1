/*
 * Injects the add-contractor activity through either accept or inject: a new presenter over the
 * graph's one contractor interactor and app-context resource strings, plus the shared session
 * inactivity timer.
 */
package app.di.impl;

/**
 * AppComponent.contractorAddComponent() / getContractorAddListener(): ContractorAddListener, built as
 * Dagger would (from the component interface).
 */
public final class ContractorAddComponentImpl implements app.contractor2.ContractorAddListener {
    private final CoreGraph graph;

    public ContractorAddComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public void accept(com.melrinia.mobile.presentation.feature.contractor.create_contractor.ContractorAddActivity target) {
        // accept is the listener's entry point and does exactly what inject does.
        inject(target);
    }

    @Override
    public void inject(com.melrinia.mobile.presentation.feature.contractor.create_contractor.ContractorAddActivity target) {
        target.presenter = new addcontractor.ContractorAddPresenter(ContractorModule.contractorInteractor(graph),
                new app.platform.ResourceStrings(graph.context()));
        target.sessionTimer = SessionModule.sessionInactivityTimer(graph);
    }
}
