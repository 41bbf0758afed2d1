package core;

import android.content.Context;

import client.ApiClient;

import com.melrinia.mobile.App;

/**
 * Stands in for the VSK notification SDK's client holder (core.ApiClientHolder), which no registry
 * here serves. The SDK keeps one client per process; here it is made on first use over the
 * running App's context, and every later call gets the same client (which receives and answers VSK
 * confirmations through the stand-in bank: client.ApiClient).
 */
public final class ApiClientHolder {
    public static final Companion Companion = new Companion();

    private static ApiClient apiClient;

    private ApiClientHolder() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** The process's client; made on the first call (needs the App to be created). */
        public final ApiClient getApiClient() {
            synchronized (ApiClientHolder.class) {
                if (apiClient == null) {
                    Context context = App.Companion.getContext();
                    apiClient = new ApiClient(context);
                }
                return apiClient;
            }
        }
    }
}
