package app.di5;

import api.bindings.RequisitesEmailDataSource;

/**
 * Holds a single getter for the requisites email data source.
 */
public interface RequisitesEmailDataSources {
  RequisitesEmailDataSource getRequisitesEmailDataSource();
}
