/*
 * Provides the contractor interactor and the thesaurus dependencies that it and other screens use,
 * each kept once in CoreGraph under its key. The interactor takes BankApi, a BankNameRepository
 * over thesaurusDeps, a new DocumentRightCheckUseCase and the system properties.
 */
package app.di.impl;

import app.action.DocumentRightCheckUseCase;
import app.documents4.GetSignModesUseCase;
import app.documents5.BankNameRepository;

import interactor.ContractorInteractor;

/**
 * The contractor screens' part of the graph: the contractor interactor (over BankApi, the BIC
 * directory and the document rights), one per graph.
 */
public final class ContractorModule {
    private ContractorModule() {
    }

    public static ContractorInteractor contractorInteractor(CoreGraph g) {
        return g.single("interactor.ContractorInteractor", () -> new ContractorInteractor(NetModule.bankApi(g),
                g.single("app.documents5.BankNameRepository", () -> new BankNameRepository(thesaurusDeps(g))),
                new DocumentRightCheckUseCase(AuthModule.documentRightsChecker(g), AuthModule.systemProperties(g),
                        NetModule.sessionManager(g), new GetSignModesUseCase(AuthModule.systemProperties(g))),
                AuthModule.systemProperties(g)));
    }

    static app.dataprovider.ThesaurusDeps thesaurusDeps(CoreGraph g) {
        // The same keys appear in other providers that build them inline; whichever call comes
        // first builds the instance, and every later lookup returns it, whatever factory the later
        // caller passes.
        return g.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(
                g.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(g).createSessionApi(NetModule.bankApi(g))),
                g.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(g).createOrderApi(NetModule.bankApi(g))),
                g.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(g).createUploadApi(NetModule.bankApi(g))),
                g.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(NetModule.bankApi(g))),
                g.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(g).createAvatarApi(NetModule.bankApi(g))),
                new app.remote.ServiceRequestSourceD(NetModule.bankApi(g))));
    }
}
