/*
 * Holds two bank request sources, one for when channel confirmations run out and one for sending
 * the confirmation letter, and hands each out unchanged through its getter; it does no request
 * work itself, so callers take the source they need and call it directly.
 */
package repository;

import api.bindings.ExpirationTimeDs;
import api.bindings.SendConfirmationDs;

import kotlin.jvm.internal.Intrinsics;

/**
 * The bank's e-mail confirmation requests: when the confirmations sent to channels run out
 * (emailChannelConfirmation/requestExpirationTime) and sending a confirmation letter
 * (emailChannelConfirmation/sendConfirmationEmail).
 */
public final class EmailChannelConfirmationRepository {
    private final ExpirationTimeDs labelsRepository;
    private final SendConfirmationDs emailRepository;

    /**
     * Both sources are required: a null for either one fails the Intrinsics check before any field
     * is set.
     */
    public EmailChannelConfirmationRepository(ExpirationTimeDs labelsRepository, SendConfirmationDs emailRepository) {
        Intrinsics.checkNotNullParameter(labelsRepository, "labelsRepository");
        Intrinsics.checkNotNullParameter(emailRepository, "emailRepository");
        this.labelsRepository = labelsRepository;
        this.emailRepository = emailRepository;
    }

    public final ExpirationTimeDs getLabelsRepository() {
        return this.labelsRepository;
    }

    public final SendConfirmationDs getEmailRepository() {
        return this.emailRepository;
    }
}
