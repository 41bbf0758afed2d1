/*
 * Holds one RequisitesEmailDataSource for the RequisitesEmailDataSources interface. The long-named
 * getter calls getRequisitesEmail(), so both return the stored reference and an edit to the short
 * one applies to both.
 */
package app.dataprovider;

import api.bindings.RequisitesEmailDataSource;
import app.di5.RequisitesEmailDataSources;

public final class RequisitesEmailDataSourceHolder implements RequisitesEmailDataSources {

    private final RequisitesEmailDataSource requisitesEmail;

    public RequisitesEmailDataSourceHolder(RequisitesEmailDataSource requisitesEmailDs) {
        this.requisitesEmail = requisitesEmailDs;
    }

    @Override
    public RequisitesEmailDataSource getRequisitesEmail() {
        return requisitesEmail;
    }

    /** The same data source under the name the interface gives it. */
    @Override
    public RequisitesEmailDataSource getRequisitesEmailDataSource() {
        return getRequisitesEmail();
    }
}
