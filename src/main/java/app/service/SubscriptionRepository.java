/*
 * Declares subscription operations. They check, create and remove subscriptions, fetch a string
 * with an okhttp3 ResponseBody, read a pair of Boolean flags, report ready and synced states, and
 * list records as string maps under an SbpQrCodeFilter. isEnabled and isEmpty answer
 * synchronously, and every other member returns a Single or Completable.
 */
package app.service;

import base.Repository;
import sbp.qr.filter.SbpQrCodeFilter;
import app.action.DocumentAction;
import app.document.DocModel;
import okhttp3.ResponseBody;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.Pair;
import java.util.List;
import java.util.Map;

public interface SubscriptionRepository extends Repository {
    Single<Boolean> updateState(String docId, DocumentAction action);
    boolean isEnabled(String key);
    Single<Boolean> isReady();
    /**
     * Returns a pair of a string and an okhttp3 ResponseBody value.
     */
    Single<Pair<String, ResponseBody>> fetchHeaders(String authToken, String body, String title);
    boolean isEmpty();
    Single<Boolean> checkSubscribed(String accountId);
    Single<Pair<Boolean, Boolean>> getPair(String statement, String day);
    Completable removeSubscription(String tin);
    /**
     * commandUserId is a boxed Long, so this signature admits null for it, while every other
     * argument is a String or a map.
     */
    Single<DocModel> createSubscription(String inn, Map<String, String> externalOperationId, String replyMail, Long commandUserId, String accountNumber, String amount, String contractorId);
    Single<Boolean> isSynced();
    Single<List<Map<String, String>>> listRecords(SbpQrCodeFilter sbpQrCodeFilter);
}
