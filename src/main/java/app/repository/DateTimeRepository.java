package app.repository;

import api.bindings.DateTimeDataSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * The server's date and time for the sign-key and document code: its source is the server date
 * source of the app's date data sources (repository.DateTimeRepository).
 */
public final class DateTimeRepository {
    private final repository.DateTimeRepository dataSources;

    public DateTimeRepository(repository.DateTimeRepository dataSources) {
        Intrinsics.checkNotNullParameter(dataSources, "dataSources");
        this.dataSources = dataSources;
    }

    public final DateTimeDataSource getSource() {
        return this.dataSources.getDateTimeDataSource();
    }
}
