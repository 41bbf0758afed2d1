package api.bindings;

import api.request.GenerateDocSignaturesByCloudSignRequest;
import api.response.CloudSignatures;
import io.reactivex.Single;

/**
 * Signatures of documents made with a cloud key (ScheduleRequestSource answers ScheduleSource).
 */
public interface GenerateDocsSignatureByCloudSignDs extends ScheduleSource {
    default Single<CloudSignatures> execute(GenerateDocSignaturesByCloudSignRequest request) {
        return load(request);
    }
}
