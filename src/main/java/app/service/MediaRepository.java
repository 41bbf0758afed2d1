/*
 * Declares media and client-status operations. They create a File for a stage, count and Date,
 * fetch ClientInfo, resolve a Uri for a client account and MediaSource, update and upload media,
 * and list a string map together with payment transfer types. Each member returns an RxJava Single
 * except isAvailable and its default alias.
 */
package app.service;

import base.Repository;
import media.MediaSource;
import android.net.Uri;
import api.response.InvestmentDetailsDto;
import app.action.DocumentAction;
import app.model4.ClientInfo;
import app.payment.type.PaymentTransferType;
import io.reactivex.Single;
import kotlin.Pair;
import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public interface MediaRepository extends Repository {
    Single<File> createFile(String currentStage, String count, Date callId);
    Single<ClientInfo> getStatus();
    boolean isAvailable();
    Single<Uri> getUri(ClientInfo.ClientAccountGroup.ClientAccount it, MediaSource source);
    Single<Boolean> updateMedia(String docId, DocumentAction action, String amount);
    Single<InvestmentDetailsDto> uploadMedia(String selectedOperation, String mimeType, MediaSource source);
    Single<Pair<HashMap<String, String>, List<PaymentTransferType>>> listMedia(String currentOrgId, String accountId, String progressKey);

    /** Whether a payment wizard opened from an operation asks the signing password on its form (isAvailable). */
    default boolean getWizardParams() {
        // Delegates straight to isAvailable, so an implementation that overrides only isAvailable
        // changes both answers together.
        return isAvailable();
    }
}
