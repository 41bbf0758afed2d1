package repository;

import api.bindings.DocsDataSource;
import api.bindings.DocsListDataSource;
import api.bindings.DocsMenuListDataSource;

/**
 * The data sources that DocsDataSources in app.dataprovider holds, one getter each.
 */
public interface DocsRepository {
    DocsDataSource getDocsDataSource();

    DocsMenuListDataSource getDocsMenuListDataSource();

    DocsListDataSource getDocsListDataSource();
}

