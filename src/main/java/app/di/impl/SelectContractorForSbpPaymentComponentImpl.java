/*
 * Gives the SBP contractor selection fragment a presenter over a contractor search repository. The
 * whole chain is built anew on each call, except the parts requested from graph.single by key. The
 * repository takes the thesaurus dependencies, a rights check and an account check, in that order.
 */
package app.di.impl;

import com.melrinia.mobile.presentation.feature.sbp.contractor.select_contractor.SelectContractorForSbpPaymentComponent;
import com.melrinia.mobile.presentation.feature.sbp.contractor.select_contractor.SelectContractorForSbpPaymentFragment;

/**
 * AppComponent.selectContractorForSbpPaymentComponent(): the SBP contractor choice, built as Dagger
 * would. Its presenter reads the contractors through ContractorSearchRepositoryImpl.
 */
public final class SelectContractorForSbpPaymentComponentImpl implements SelectContractorForSbpPaymentComponent {
    private final CoreGraph graph;

    public SelectContractorForSbpPaymentComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public void inject(SelectContractorForSbpPaymentFragment fragment) {
        // Unlike the payment link list wiring in SbpComponentImpl, this chain shares nothing
        // between its use cases. One DocumentRightCheckUseCase goes to the repository and a second
        // to CheckSelfTransferAccountsUseCase. One ClientInfoLoader goes to GetClientInfoUseCase
        // and a second to CheckSelfTransferAccountsUseCase. The thesaurus dependencies come from
        // the "app.dataprovider.ThesaurusDeps" key rather than from
        // ContractorModule.thesaurusDeps.
        fragment.presenter = new app.sbp.contractors.SbpContractorsPresenter(new app.documents5.ContractorSearchRepositoryImpl(
                graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(NetModule.bankApi(graph)))),
                new app.action.DocumentRightCheckUseCase(AuthModule.documentRightsChecker(graph), AuthModule.systemProperties(graph), NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(AuthModule.systemProperties(graph))),
                new app.documents3.AccountCheckUseCase(new app.documents3.GetClientInfoUseCase(new app.documents3.ClientInfoLoader(EnvModule.clientRepository(graph))), new app.documents3.CheckSelfTransferAccountsUseCase(new app.documents3.ClientInfoLoader(EnvModule.clientRepository(graph)), new app.action.DocumentRightCheckUseCase(AuthModule.documentRightsChecker(graph), AuthModule.systemProperties(graph), NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(AuthModule.systemProperties(graph))), AuthModule.systemProperties(graph)), AuthModule.systemProperties(graph))));
    }
}
