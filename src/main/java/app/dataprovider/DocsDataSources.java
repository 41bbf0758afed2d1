/*
 * Holds three document data sources set once at construction and returns each unchanged through a
 * getter for code typed against DocsRepository. No getter does any work of its own.
 */
package app.dataprovider;

import api.bindings.DocsDataSource;
import api.bindings.DocsListDataSource;
import api.bindings.DocsMenuListDataSource;
import repository.DocsRepository;

/**
 * Data Sources for Docs
 **/
public final class DocsDataSources implements DocsRepository {

    private final DocsMenuListDataSource docsMenuListDataSource;
    private final DocsDataSource docsDataSource;
    private final DocsListDataSource docsListDataSource;

    /**
     * Parameter order (menu list, docs, list) differs from getter order. Distinct types make a
     * swapped call fail to compile.
     */
    public DocsDataSources(
            DocsMenuListDataSource docsMenuListDs,
            DocsDataSource docsDs,
            DocsListDataSource docsListDs
    ) {
        this.docsMenuListDataSource = docsMenuListDs;
        this.docsDataSource = docsDs;
        this.docsListDataSource = docsListDs;
    }

    @Override
    public DocsDataSource getDocsDataSource() {
        return this.docsDataSource;
    }

    @Override
    public DocsMenuListDataSource getDocsMenuListDataSource() {
        return this.docsMenuListDataSource;
    }

    @Override
    public DocsListDataSource getDocsListDataSource() {
        return this.docsListDataSource;
    }

}
