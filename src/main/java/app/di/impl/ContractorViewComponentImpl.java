package app.di.impl;

/**
 * AppComponent.contractorViewComponent(): ContractorViewNavigator.Builder, built as Dagger would
 * (both id setters set the one contractor id the component is built with).
 */
public final class ContractorViewComponentImpl implements contractor.ContractorViewNavigatorComponent.ContractorViewNavigatorBuilder {
    private final CoreGraph graph;
    private long contractorId;

    public ContractorViewComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public contractor.ContractorViewNavigator.Builder setContractorId(long contractorId) {
        this.contractorId = contractorId;
        return this;
    }

    @Override
    public contractor.ContractorViewNavigator.Builder contractorId(long contractorId) {
        return setContractorId(contractorId);
    }

    @Override
    public contractor.ContractorViewNavigator build() {
        return new N1(graph, contractorId);
    }

    static final class N1 implements contractor.ContractorViewNavigator {
        private final CoreGraph graph;
        private final long contractorId;

        N1(CoreGraph graph, long contractorId) {
            this.graph = graph;
            this.contractorId = contractorId;
        }

        @Override
        public void open(com.melrinia.mobile.presentation.feature.contractor.info.ContractorViewActivity target) {
            inject(target);
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.contractor.info.ContractorViewActivity target) {
            target.presenter = new app.editname.ContractorInfoPresenter(ContractorModule.contractorInteractor(graph), contractorId,
                    new app.platform.ResourceStrings(graph.context()));
            target.sessionTimer = SessionModule.sessionInactivityTimer(graph);
        }
    }
}
