/*
 * Declares getters for the documents binding, the documents menu list binding and the documents
 * list binding.
 */
package app.di5;

import api.bindings.DocsDataSource;
import api.bindings.DocsListDataSource;
import api.bindings.DocsMenuListDataSource;

public interface DocsDataSources {
  DocsDataSource getDocsDataSource();

  DocsMenuListDataSource getDocsMenuListDataSource();

  DocsListDataSource getDocsListDataSource();
}
