package repository;

import api.bindings.CardInfoDataSource;
import api.bindings.SetCardAliasDataSource;

/**
 * The data sources that ObdeDexDataSources in app.dataprovider holds, one getter each.
 */
public interface CorpCardRepository {
    CardInfoDataSource getCardInfoDataSource();

    SetCardAliasDataSource getSetCardAliasDataSource();
}

