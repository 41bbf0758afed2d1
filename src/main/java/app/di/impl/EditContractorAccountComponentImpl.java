/*
 * Builds the edit-account component for a contractor account. The builder takes
 * ContractorAccountParams either directly or from an EditAccountDependency. build returns an
 * anonymous component that injects the edit fragment's presenter.
 */
package app.di.impl;

import app.contractor.editaccount.EditAccountComponent;

import com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account.EditContractorAccountFragment;

import editaccountdeps.EditAccountDependency;
import model.ContractorAccountParams;

/**
 * AppComponent.editContractorAccountComponentBuilder(): EditAccountComponent, built as Dagger would:
 * the screen's presenter for the params it was built with (directly, or through the dependency).
 */
public final class EditContractorAccountComponentImpl implements EditAccountComponent.EditAccountComponentBuilder {
    private final CoreGraph graph;
    private ContractorAccountParams params;

    public EditContractorAccountComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public EditAccountComponent.Builder setDependency(EditAccountDependency editAccountDependency) {
        // Reads getParams once, at call time; a null dependency throws NullPointerException.
        this.params = editAccountDependency.getParams();
        return this;
    }

    @Override
    public EditAccountComponent.Builder params(ContractorAccountParams params) {
        this.params = params;
        return this;
    }

    @Override
    public EditAccountComponent build() {
        // Missing params fail here with an IllegalStateException naming the params class, rather
        // than later inside inject.
        if (this.params == null) {
            throw new IllegalStateException(ContractorAccountParams.class.getCanonicalName() + " must be set");
        }
        // Captured in a local so the component keeps the params set at build time, even if the
        // builder is changed afterwards.
        ContractorAccountParams built = this.params;
        return new EditAccountComponent() {
            @Override
            public void inject(EditContractorAccountFragment fragment) {
                // Each inject creates the presenter from the contractor interactor, the captured
                // params and a BankSearchUseCase. That use case works over the thesaurus deps and
                // a TreasuryAccountsDeps whose list source is requested from the graph by key.
                fragment.presenter = new presenter.ContractorAccountEditPresenter(ContractorModule.contractorInteractor(graph), built,
                        new app.documents3.BankSearchUseCase(ContractorModule.thesaurusDeps(graph),
                                new app.dataprovider.TreasuryAccountsDeps(graph.single("api.bindings.ListSourceB",
                                        () -> NetModule.apiModule(graph).createPagingApi(NetModule.bankApi(graph))))));
            }
        };
    }
}
