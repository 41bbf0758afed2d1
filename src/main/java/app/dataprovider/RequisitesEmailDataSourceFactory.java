/*
 * Supplies RequisitesEmailDataSourceHolder through Dagger. get() resolves the single provider each
 * time and wraps the instance in a new holder, and newInstance does the wrapping alone for an
 * instance already at hand.
 */
package app.dataprovider;

import api.bindings.RequisitesEmailDataSource;

public final class RequisitesEmailDataSourceFactory implements dagger.internal.Factory<RequisitesEmailDataSourceHolder> {

    private final javax.inject.Provider<RequisitesEmailDataSource> requisitesEmailProvider;

    public RequisitesEmailDataSourceFactory(javax.inject.Provider<RequisitesEmailDataSource> requisitesEmailProvider) {
        this.requisitesEmailProvider = requisitesEmailProvider;
    }

    public static RequisitesEmailDataSourceFactory create(javax.inject.Provider<RequisitesEmailDataSource>
                                                                   requisitesEmailProvider) {
        return new RequisitesEmailDataSourceFactory(requisitesEmailProvider);
    }

    @Override
    public RequisitesEmailDataSourceHolder get() {
        // A throw from the provider escapes get(), and the factory keeps no earlier holder to fall
        // back on.
        return newInstance(requisitesEmailProvider.get());
    }

    public static RequisitesEmailDataSourceHolder newInstance(RequisitesEmailDataSource requisitesEmailDs) {
        return new RequisitesEmailDataSourceHolder(requisitesEmailDs);
    }
}
