/*
 * Extends the print operation contract with a session token getter, an eligibility check per
 * action, and lookup of one status label or of labels for a list of tags.
 */
package app.api;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;

public interface PrintOperationStatusApi extends PrintOperationApi {
    String getSessionToken();
    Single<Boolean> checkEligibility(String token, String action);
    Single<String> getStatusLabel(String status);
    Single<Map<String, String>> fetchLabels(List<String> tags);
}
