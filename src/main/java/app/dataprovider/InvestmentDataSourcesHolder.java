/*
 * Exposes five investment sources, fixed at construction, through the InvestmentDataSources
 * interface. The investment, list and alias sources each have two getters, a short name and a name
 * ending in DataSource, and both read the same final field. The email and attachment sources have
 * one getter each.
 */
package app.dataprovider;

import app.remote.DownloadRepo;
import remote.InvestmentEmailDataSource;

import api.bindings.InvestmentDataSource;
import api.bindings.InvestmentListDataSource;
import api.bindings.SetInvestmentAliasDataSource;
import app.di5.InvestmentDataSources;

public final class InvestmentDataSourcesHolder implements InvestmentDataSources {

    private final InvestmentDataSource investment;
    private final InvestmentListDataSource investmentList;
    private final SetInvestmentAliasDataSource setInvestmentAlias;
    private final InvestmentEmailDataSource investmentEmail;
    private final DownloadRepo investmentAttachment;

    public InvestmentDataSourcesHolder(
            InvestmentDataSource investmentDs,
            InvestmentListDataSource investmentListDs,
            SetInvestmentAliasDataSource setInvestmentAliasDs,
            InvestmentEmailDataSource investmentEmailDs,
            DownloadRepo investmentAttachmentDs) {
        this.investment = investmentDs;
        this.investmentList = investmentListDs;
        this.setInvestmentAlias = setInvestmentAliasDs;
        this.investmentEmail = investmentEmailDs;
        this.investmentAttachment = investmentAttachmentDs;
    }

    @Override
    public InvestmentDataSource getInvestment() {
        return investment;
    }

    @Override
    public InvestmentListDataSource getInvestmentList() {
        return investmentList;
    }

    @Override
    public SetInvestmentAliasDataSource getSetInvestmentAlias() {
        return setInvestmentAlias;
    }

    public DownloadRepo getInvestmentAttachment() {
        return investmentAttachment;
    }

    @Override
    public InvestmentEmailDataSource getInvestmentEmail() {
        return investmentEmail;
    }

    /**
     * Reads the field directly instead of calling getInvestment(), so the twin getters agree only
     * while both return this same field.
     */
    @Override
    public InvestmentDataSource getInvestmentDataSource() {
        return investment;
    }

    @Override
    public InvestmentListDataSource getInvestmentListDataSource() {
        return investmentList;
    }

    @Override
    public SetInvestmentAliasDataSource getSetInvestmentAliasDataSource() {
        return setInvestmentAlias;
    }
}
