package repository;

import api.bindings.ActionHandlerJ;

/**
 * The data sources that WebTextDataSources in app.dataprovider holds, one getter each.
 */
public interface WebTextRepository {
    ActionHandlerJ getWebTextDataSource();
}

