package app.dataprovider;

import api.bindings.RequisitesEmailDataSource;

/**
 * Builds a RequisitesEmailDataSourceHolder around one injected value, resolved only in get().
 */
public final class RequisitesEmailDataSourceFactory implements rt.d_2<RequisitesEmailDataSourceHolder> {

    private final Wt.a_2<RequisitesEmailDataSource> requisitesEmailProvider;

    public RequisitesEmailDataSourceFactory(Wt.a_2<RequisitesEmailDataSource> requisitesEmailProvider) {
        this.requisitesEmailProvider = requisitesEmailProvider;
    }

    public static RequisitesEmailDataSourceFactory create(Wt.a_2<RequisitesEmailDataSource>
                                                                   requisitesEmailProvider) {
        return new RequisitesEmailDataSourceFactory(requisitesEmailProvider);
    }

    @Override
    public RequisitesEmailDataSourceHolder get() {
        // Resolves requisitesEmailProvider on every call and returns a new holder each time.
        return newInstance(requisitesEmailProvider.get());
    }

    public static RequisitesEmailDataSourceHolder newInstance(RequisitesEmailDataSource requisitesEmailDs) {
        return new RequisitesEmailDataSourceHolder(requisitesEmailDs);
    }
}
