/*
 * Supplies InvestmentDataSourcesHolder through Dagger. The five providers are kept as given, and
 * each get() resolves them in declaration order. It then hands the instances to newInstance, which
 * builds a new holder every time. The fifth slot carries a DownloadRepo rather than a data source,
 * and the holder exposes it under the attachment name.
 */
package app.dataprovider;

import app.remote.DownloadRepo;
import remote.InvestmentEmailDataSource;

import api.bindings.InvestmentDataSource;
import api.bindings.InvestmentListDataSource;
import api.bindings.SetInvestmentAliasDataSource;

public final class InvestmentDataSourcesFactory implements dagger.internal.Factory<InvestmentDataSourcesHolder> {

    private final javax.inject.Provider<InvestmentDataSource> investmentProvider;
    private final javax.inject.Provider<InvestmentListDataSource> investmentListProvider;
    private final javax.inject.Provider<SetInvestmentAliasDataSource> setInvestmentAliasProvider;
    private final javax.inject.Provider<InvestmentEmailDataSource> investmentEmailProvider;
    /**
     * Typed as DownloadRepo from app.remote, unlike the api.bindings sources beside it, but it
     * follows the same resolve-on-get() path as the others.
     */
    private final javax.inject.Provider<DownloadRepo> investmentAttachmentProvider;

    public InvestmentDataSourcesFactory(
            javax.inject.Provider<InvestmentDataSource> investmentProvider,
            javax.inject.Provider<InvestmentListDataSource> investmentListProvider,
            javax.inject.Provider<SetInvestmentAliasDataSource> setInvestmentAliasProvider,
            javax.inject.Provider<InvestmentEmailDataSource> investmentEmailProvider,
            javax.inject.Provider<DownloadRepo> investmentAttachmentProvider) {
        // Only stores the provider; nothing is resolved until get().
        this.investmentProvider = investmentProvider;
        this.investmentListProvider = investmentListProvider;
        this.setInvestmentAliasProvider = setInvestmentAliasProvider;
        this.investmentEmailProvider = investmentEmailProvider;
        this.investmentAttachmentProvider = investmentAttachmentProvider;
    }

    public static InvestmentDataSourcesFactory create(
            javax.inject.Provider<InvestmentDataSource> investmentProvider,
            javax.inject.Provider<InvestmentListDataSource> investmentListProvider,
            javax.inject.Provider<SetInvestmentAliasDataSource> setInvestmentAliasProvider,
            javax.inject.Provider<InvestmentEmailDataSource> investmentEmailProvider,
            javax.inject.Provider<DownloadRepo> investmentAttachmentProvider) {
        // Forwards to the constructor in the same order, with no checks or caching.
        return new InvestmentDataSourcesFactory(investmentProvider, investmentListProvider,
                setInvestmentAliasProvider, investmentEmailProvider, investmentAttachmentProvider);
    }

    @Override
    public InvestmentDataSourcesHolder get() {
        // Resolved left to right, so a provider that throws stops get() before any holder exists.
        return newInstance(
                investmentProvider.get(),
                investmentListProvider.get(),
                setInvestmentAliasProvider.get(),
                investmentEmailProvider.get(),
                investmentAttachmentProvider.get());
    }

    /**
     * Usable without providers. Each argument lands in the holder field of the same type and is
     * stored as given, nulls included.
     */
    public static InvestmentDataSourcesHolder newInstance(
            InvestmentDataSource investmentDs,
            InvestmentListDataSource investmentListDs,
            SetInvestmentAliasDataSource setInvestmentAliasDs,
            InvestmentEmailDataSource investmentEmailDs,
            DownloadRepo investmentAttachmentDs) {
        return new InvestmentDataSourcesHolder(investmentDs, investmentListDs,
                setInvestmentAliasDs, investmentEmailDs, investmentAttachmentDs);
    }
}
