package app.repository;

import api.bindings.ExpirationTimeDs;
import api.bindings.SendConfirmationDs;

/**
 * The data sources that ExpirationAndSendConfirmationDataSources in app.dataprovider holds, one getter each.
 */
public interface ExpirationAndSendConfirmationRepository {
    ExpirationTimeDs getExpirationTimeDs();

    SendConfirmationDs getSendConfirmationDs();
}

