/*
 * Returns the ApiClient kept by the shared core.ApiClientHolder companion.
 */
package app.di3;

import client.ApiClient;

public final class ApiClientProvider {
    public final ApiClient provideApiClient() {
        return core.ApiClientHolder.Companion.getApiClient();
    }
}
