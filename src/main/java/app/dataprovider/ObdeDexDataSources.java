/*
 * Holds an ObdeDexListDataSource, a card info source and a card alias source, all set once at
 * construction. It returns each unchanged through a getter for code typed against
 * CorpCardRepository.
 */
package app.dataprovider;

import api.bindings.CardInfoDataSource;
import api.bindings.ObdeDexListDataSource;
import api.bindings.SetCardAliasDataSource;
import repository.CorpCardRepository;

/**
 * Data Sources for ObdeDex
 **/
public final class ObdeDexDataSources implements CorpCardRepository {

    private final ObdeDexListDataSource obdeDexListDataSource;
    private final CardInfoDataSource cardInfoDataSource;
    private final SetCardAliasDataSource setCardAliasDataSource;

    /**
     * Distinct parameter types make a reordered call fail to compile. A null argument is stored
     * and later returned as null.
     */
    public ObdeDexDataSources(
            ObdeDexListDataSource obdeDexListDs,
            CardInfoDataSource cardInfoDs,
            SetCardAliasDataSource setCardAliasDs
    ) {
        this.obdeDexListDataSource = obdeDexListDs;
        this.cardInfoDataSource = cardInfoDs;
        this.setCardAliasDataSource = setCardAliasDs;
    }

    @Override
    public CardInfoDataSource getCardInfoDataSource() {
        return this.cardInfoDataSource;
    }

    @Override
    public SetCardAliasDataSource getSetCardAliasDataSource() {
        return this.setCardAliasDataSource;
    }

    /**
     * Returns the list source stored from the first constructor argument.
     */
    public ObdeDexListDataSource getObdeDexListDataSource() {
        return this.obdeDexListDataSource;
    }

}
