package client;

import android.content.Context;

import io.reactivex.Completable;

import app.notifications.SenderInformationRepository;

import senderinfo.SenderInformationSource;

/**
 * Stands in for the VSK notification SDK's client (client.ApiClient), which no registry here
 * serves: it hands out the SDK's sender information. The repository is the app's store of VSK
 * senders on this device (app.notifications.SenderInformationRepository, the same preferences
 * file the notification screens read). The SDK sends the answers to VSK confirmations to the VSK
 * service; that service can't be reached from here, so sending an answer fails with
 * VskServiceNotAvailableException.
 */
public final class ApiClient {
    private final SenderInformationRepository senderInformationRepository;
    private final SenderInformationSource senderInformationSource;

    public ApiClient(Context context) {
        this.senderInformationRepository = new SenderInformationRepository(context);
        this.senderInformationSource = new SenderInformationSource();
    }

    public final SenderInformationSource getSenderInformationSource() {
        return this.senderInformationSource;
    }

    public final SenderInformationRepository getSenderInformationRepository() {
        return this.senderInformationRepository;
    }

    /** Sends the answer (the chosen action's code) to a VSK confirmation: not available here. */
    public final Completable answerConfirmation(long notificationId, int actionCode) {
        return Completable.error(new VskServiceNotAvailableException());
    }
}
