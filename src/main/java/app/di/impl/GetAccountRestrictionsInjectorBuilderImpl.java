/*
 * Builder for the account restrictions screen's injector. The setters store the screen arguments,
 * and build freezes the account id and currency into an N1 injector. N1's inject gets the
 * restrictions data source through graph.single and wraps it in RennoVanProvider as the
 * CardService. It then installs an AccountRestrictionsPresenter on the activity inside an
 * ActivityHolder.
 */
package app.di.impl;

/**
 * AppComponent.getAccountRestrictionsInjectorBuilder(): the account restrictions screen's injector, built as
 * Dagger would: presenter over RennoVanProvider (CardService) over the restrictions data source
 * (ApiModule.createClientApi, one per graph).
 */
public final class GetAccountRestrictionsInjectorBuilderImpl implements account.restriction.AccountRestrictionsInjector.AccountRestrictionsInjectorBuilder {
    private final CoreGraph graph;
    private String accountId;
    private String restrictionType;
    private String title;
    private String currency;

    public GetAccountRestrictionsInjectorBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public account.restriction.AccountRestrictionsInjector build() {
        // Nothing is checked, so an unset account id or currency reaches the presenter as null.
        // Each call builds a new N1.
        return new N1(graph, accountId, currency);
    }

    @Override
    public account.restriction.AccountRestrictionsInjector.AccountRestrictionsInjectorBuilder setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    @Override
    public account.restriction.AccountRestrictionsInjector.AccountRestrictionsInjectorBuilder setRestrictionType(String restrictionType) {
        this.restrictionType = restrictionType;
        return this;
    }

    @Override
    public account.restriction.AccountRestrictionsInjector.AccountRestrictionsInjectorBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public account.restriction.AccountRestrictionsInjector.AccountRestrictionsInjectorBuilder setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    /**
     * Keeps the graph and the two values as they were at build time.
     */
    static final class N1 implements account.restriction.AccountRestrictionsInjector {
        private final CoreGraph graph;
        private final String accountId;
        private final String currency;

        N1(CoreGraph graph, String accountId, String currency) {
            this.graph = graph;
            this.accountId = accountId;
            this.currency = currency;
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.products.feed.screens.account_restriction.AccountRestrictionsActivity target) {
            // Requested on each inject under "api.bindings.AccountRestrictionsDs" and created by
            // ApiModule.createClientApi over bankApi.
            api.bindings.AccountRestrictionsDs ds = graph.single("api.bindings.AccountRestrictionsDs", () -> NetModule.apiModule(graph).createClientApi(NetModule.bankApi(graph)));
            // The provider receives a supplier lambda that returns the ds already obtained above,
            // so calling it does not look the source up again.
            app.service.CardService service = new app.documents5.RennoVanProvider(() -> ds);
            // The presenter is reached through the holder, which is set with the static
            // injectHolder rather than by field assignment.
            rennovan.AccountRestrictionsActivityInjector.injectHolder(target, new app.restrictions.di.ActivityHolder(new app.restrictions.AccountRestrictionsPresenter(service, accountId, currency)));
        }
    }
}
