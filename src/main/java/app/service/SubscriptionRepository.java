package app.service;

import base.Repository;
import SbpQrCodeFilter_pkg.SbpQrCodeFilter;
import app.action.DocumentAction;
import app.document.DocModel;
import okhttp3.ResponseBody;
import st.b_2;
import st.y_2;
import kotlin.Pair;
import java.util.List;
import java.util.Map;

public interface SubscriptionRepository extends Repository {
    y_2<Boolean> updateState(String docId, DocumentAction action);
    boolean isEnabled(String key);
    y_2<Boolean> isReady();
    /**
     * Returns a pair of a string and an okhttp3 ResponseBody value.
     */
    y_2<Pair<String, ResponseBody>> fetchHeaders(String authToken, String body, String title);
    boolean isEmpty();
    y_2<Boolean> checkSubscribed(String accountId);
    /**
     * The pair holds two Boolean values, both derived from statement and day.
     */
    y_2<Pair<Boolean, Boolean>> getPair(String statement, String day);
    b_2 removeSubscription(String tin);
    /**
     * Seven arguments; commandUserId is a nullable Long, the rest are strings or a map.
     */
    y_2<DocModel> createSubscription(String inn, Map<String, String> externalOperationId, String replyMail, Long commandUserId, String accountNumber, String amount, String contractorId);
    y_2<Boolean> isSynced();
    y_2<List<Map<String, String>>> listRecords(SbpQrCodeFilter sbpQrCodeFilter);
}
