/*
 * Takes a document type, the ids of the documents and the confirmation inputs, and in the
 * constructor nests the ids and the confirmation into a DalnoLixBody. Only type, docIds and
 * confirmType are required. otp, tokenHash, sessionId and extContent may be null and are passed on
 * as given.
 */
package api.request;

import codes.AuthType;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class DalnoLixRequest {
    private final String type;
    private final List<String> docIds;
    private final AuthType confirmType;
    private final String otp;
    private final String tokenHash;
    private final String sessionId;
    private final Map<String, String> extContent;
    private final DalnoLixBody body;

    public DalnoLixRequest(String type, List<String> docIds, AuthType confirmType, String otp, String tokenHash, String sessionId, Map<String, String> extContent) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        Intrinsics.checkNotNullParameter(confirmType, "confirmType");
        this.type = type;
        this.docIds = docIds;
        this.confirmType = confirmType;
        this.otp = otp;
        this.tokenHash = tokenHash;
        this.sessionId = sessionId;
        this.extContent = extContent;
        // confirmType must be non-null here because getType() is called on it. The docIds list is
        // stored by reference in both this request and the body, so later changes the caller makes
        // to it show through both.
        this.body = new DalnoLixBody(docIds, new ConfirmRequestBody(confirmType.getType(), otp, tokenHash, sessionId, extContent));
    }

    /** The document type; the same value as getType. */
    public final String getDocType() {
        return getType();
    }

    /** The body that lists the documents and the confirmation; the same object as getBody. */
    public final DalnoLixBody getDocIds() {
        return getBody();
    }

    public final DalnoLixBody getBody() {
        return this.body;
    }

    public final String getType() {
        return this.type;
    }

    public static final int $stable = 8;
}
