package app.dataprovider;

import app.remote.DownloadRepo;
import remote.InvestmentEmailDataSource;

import api.bindings.InvestmentDataSource;
import api.bindings.InvestmentListDataSource;
import api.bindings.SetInvestmentAliasDataSource;

/**
 * Builds InvestmentDataSourcesHolder from five injected values; none is resolved before get() is
 * called.
 */
public final class InvestmentDataSourcesFactory implements rt.d_2<InvestmentDataSourcesHolder> {

    private final Wt.a_2<InvestmentDataSource> investmentProvider;
    private final Wt.a_2<InvestmentListDataSource> investmentListProvider;
    private final Wt.a_2<SetInvestmentAliasDataSource> setInvestmentAliasProvider;
    private final Wt.a_2<InvestmentEmailDataSource> investmentEmailProvider;
    private final Wt.a_2<DownloadRepo> investmentAttachmentProvider;

    public InvestmentDataSourcesFactory(
            Wt.a_2<InvestmentDataSource> investmentProvider,
            Wt.a_2<InvestmentListDataSource> investmentListProvider,
            Wt.a_2<SetInvestmentAliasDataSource> setInvestmentAliasProvider,
            Wt.a_2<InvestmentEmailDataSource> investmentEmailProvider,
            Wt.a_2<DownloadRepo> investmentAttachmentProvider) {
        this.investmentProvider = investmentProvider;
        this.investmentListProvider = investmentListProvider;
        this.setInvestmentAliasProvider = setInvestmentAliasProvider;
        this.investmentEmailProvider = investmentEmailProvider;
        this.investmentAttachmentProvider = investmentAttachmentProvider;
    }

    /**
     * Static equivalent of the constructor; its argument order has to match it.
     */
    public static InvestmentDataSourcesFactory create(
            Wt.a_2<InvestmentDataSource> investmentProvider,
            Wt.a_2<InvestmentListDataSource> investmentListProvider,
            Wt.a_2<SetInvestmentAliasDataSource> setInvestmentAliasProvider,
            Wt.a_2<InvestmentEmailDataSource> investmentEmailProvider,
            Wt.a_2<DownloadRepo> investmentAttachmentProvider) {
        return new InvestmentDataSourcesFactory(investmentProvider, investmentListProvider,
                setInvestmentAliasProvider, investmentEmailProvider, investmentAttachmentProvider);
    }

    /**
     * Resolves all five left to right and wraps them in a new holder on each call. A throwing
     * get() stops the rest, and no holder is built.
     */
    @Override
    public InvestmentDataSourcesHolder get() {
        return newInstance(
                investmentProvider.get(),
                investmentListProvider.get(),
                setInvestmentAliasProvider.get(),
                investmentEmailProvider.get(),
                investmentAttachmentProvider.get());
    }

    /**
     * Builds a holder directly from resolved sources; the parameter order mirrors the holder
     * constructor.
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
