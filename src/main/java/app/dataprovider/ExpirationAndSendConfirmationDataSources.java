/*
 * Pairs an expiration-time source with a send-confirmation source for
 * ExpirationAndSendConfirmationRepository; each getter returns the reference given to the
 * constructor.
 */
package app.dataprovider;

import app.repository.ExpirationAndSendConfirmationRepository;

import api.bindings.ExpirationTimeDs;
import api.bindings.SendConfirmationDs;

public final class ExpirationAndSendConfirmationDataSources implements ExpirationAndSendConfirmationRepository {

    @org.jetbrains.annotations.NotNull()
    private final ExpirationTimeDs expirationTimeDs;

    @org.jetbrains.annotations.NotNull()
    private final SendConfirmationDs sendConfirmationDs;

    /**
     * Both arguments are stored by position without null checks, and the final fields keep the
     * pair fixed for the object's lifetime.
     */
    public ExpirationAndSendConfirmationDataSources(@org.jetbrains.annotations.NotNull()
    ExpirationTimeDs expirationTimeDs, @org.jetbrains.annotations.NotNull()
    SendConfirmationDs sendConfirmationDs) {
        super();
        this.expirationTimeDs = expirationTimeDs;
        this.sendConfirmationDs = sendConfirmationDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public ExpirationTimeDs getExpirationTimeDs() {
        return expirationTimeDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public SendConfirmationDs getSendConfirmationDs() {
        return sendConfirmationDs;
    }
}
