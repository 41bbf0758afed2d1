/*
 * Exposes two sender-information objects, both read from the one ApiClient in
 * core.ApiClientHolder; each call asks the holder again and nothing is stored here.
 */
package app.di3;

import app.notifications.SenderInformationRepository;
import senderinfo.SenderInformationSource;

public final class ApiProviders {
    public final SenderInformationSource provideFirst() {
        return core.ApiClientHolder.Companion.getApiClient().getSenderInformationSource();
    }

    public final SenderInformationRepository provideSecond() {
        return core.ApiClientHolder.Companion.getApiClient().getSenderInformationRepository();
    }
}
