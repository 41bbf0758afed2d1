/*
 * Builder for the reference book screen that lists a bank's employee mailboxes. bankId and
 * mailboxId are set by chained calls, build() copies them into N1, and N1.inject gives the
 * BankWithMailboxesThesaurusActivity its presenter. The presenter runs GetEmployeeMailboxesUseCase
 * over ThesaurusDeps and a new ClientInfoLoader, together with the two ids.
 */
package app.di.impl;

/**
 * AppComponent.bankWithMailboxesComponentBuilder(): the bank-with-mailboxes reference book's
 * subcomponent, built as Dagger would.
 */
public final class BankWithMailboxesComponentImpl implements com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_with_mailboxes.BankWithMailboxesComponent.Builder {
    private final CoreGraph graph;
    private String bankId;
    /**
     * Either id stays null if its setter isn't called before build(). build() does no check and
     * passes nulls on.
     */
    private String mailboxId;

    public BankWithMailboxesComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_with_mailboxes.BankWithMailboxesComponent.Builder bankId(String bankId) {
        this.bankId = bankId;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_with_mailboxes.BankWithMailboxesComponent.Builder mailboxId(String mailboxId) {
        this.mailboxId = mailboxId;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_with_mailboxes.BankWithMailboxesComponent build() {
        return new N1(graph, bankId, mailboxId);
    }

    static final class N1 implements com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_with_mailboxes.BankWithMailboxesComponent {
        private final CoreGraph graph;
        private final String bankId;
        private final String mailboxId;

        N1(CoreGraph graph, String bankId, String mailboxId) {
            this.graph = graph;
            this.bankId = bankId;
            this.mailboxId = mailboxId;
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_with_mailboxes.BankWithMailboxesThesaurusActivity target) {
            // ThesaurusDeps is requested under the same key and factory as in
            // CardTransactionInfoComponentImpl, so either screen may be the one whose call first
            // builds it. Its five API bindings are each held in graph.single under their own keys,
            // while ServiceRequestSourceD is constructed inside the factory.
            target.presenter = new com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_with_mailboxes.BankWithMailboxesPresenter(new app.documents3.GetEmployeeMailboxesUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), bankId, mailboxId);
        }
    }
}
