/*
 * Fills three SBP fragments from one graph and keeps no builder state. Each inject overload sets
 * exactly one field on its fragment and creates whatever new objects it needs during that call.
 * The payment link list has the deepest chain, where one rights checker and one client info loader
 * are created and then shared by the use cases built on them.
 */
package app.di.impl;

import app.action.DocumentRightCheckUseCase;
import app.documents3.AccountCheckUseCase;
import app.documents3.CheckSelfTransferAccountsUseCase;
import app.documents3.ClientInfoLoader;
import app.documents3.GetClientInfoUseCase;
import app.documents3.ThesaurusMerchantSearch;
import app.documents4.GetSignModesUseCase;
import app.documents5.SbpDocumentRepository;
import app.payment.link.PaymentLinkListPresenter;
import app.documents5.MerchantThesaurusProvider;

import com.melrinia.mobile.presentation.feature.sbp.SbpComponent;
import com.melrinia.mobile.presentation.feature.sbp.SbpFragment;
import com.melrinia.mobile.presentation.feature.sbp.merchants.list.MerchantListFragment;
import com.melrinia.mobile.presentation.feature.sbp.payment_link.list.PaymentLinkListFragment;

/**
 * AppComponent.sbpComponent(): the SBP screen's rights come from the app's start-up repository (the
 * one the More tab's SBP entry checks them with); the merchants from the SBP_MERCHANT_REF reference
 * book through MerchantThesaurusProvider; the payment links (PaymentLinkListPresenter) through SbpDocumentRepository.
 */
public final class SbpComponentImpl implements SbpComponent {
    private final CoreGraph graph;

    public SbpComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public void inject(SbpFragment fragment) {
        // Taken from NavigationBuilderImpl rather than built here, so this fragment gets whatever
        // that factory returns for the graph.
        fragment.repository = NavigationBuilderImpl.appStartupRepository(graph);
    }

    @Override
    public void inject(MerchantListFragment fragment) {
        fragment.merchants = new MerchantThesaurusProvider(new ThesaurusMerchantSearch(ContractorModule.thesaurusDeps(graph),
                AuthModule.systemProperties(graph)));
    }

    @Override
    public void inject(PaymentLinkListFragment fragment) {
        // Created once per call and handed both to CheckSelfTransferAccountsUseCase and to
        // SbpDocumentRepository, so both consult this same instance.
        DocumentRightCheckUseCase rights = new DocumentRightCheckUseCase(AuthModule.documentRightsChecker(graph), AuthModule.systemProperties(graph),
                NetModule.sessionManager(graph), new GetSignModesUseCase(AuthModule.systemProperties(graph)));
        // This single loader feeds both GetClientInfoUseCase and CheckSelfTransferAccountsUseCase.
        ClientInfoLoader clientInfo = new ClientInfoLoader(EnvModule.clientRepository(graph));
        AccountCheckUseCase accounts = new AccountCheckUseCase(new GetClientInfoUseCase(clientInfo),
                new CheckSelfTransferAccountsUseCase(clientInfo, rights, AuthModule.systemProperties(graph)), AuthModule.systemProperties(graph));
        fragment.presenter = new PaymentLinkListPresenter(new SbpDocumentRepository(ContractorModule.thesaurusDeps(graph), rights, accounts));
    }
}
