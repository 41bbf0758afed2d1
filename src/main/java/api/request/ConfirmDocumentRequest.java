/*
 * Holds a document confirmation request: the document's type and id, plus a ConfirmRequestBody
 * built once in the constructor from the same inputs. Callers read the body, type and docId
 * through getters. The other fields have no getters here. There is no equals or hashCode, so two
 * requests compare by identity.
 */
package api.request;

import java.util.Map;

import codes.AuthType;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDocumentRequest {
    public static final int $stable = 8;
    private final ConfirmRequestBody body;
    private final AuthType confirmType;
    private final String docId;
    private final Map<String, String> extContent;
    private final String otp;
    private final String sessionId;
    private final String tokenHash;
    private final String type;

    /**
     * Only type, docId and confirmType go through Intrinsics.checkNotNullParameter. The otp, tokenHash, sessionId and
     * extContent arguments are stored as given, so they may be null.
     */
    public ConfirmDocumentRequest(String type2, String docId2, AuthType confirmType2, String otp2, String tokenHash2, String sessionId2, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(type2, "type");
        Intrinsics.checkNotNullParameter(docId2, "docId");
        Intrinsics.checkNotNullParameter(confirmType2, "confirmType");
        this.type = type2;
        this.docId = docId2;
        this.confirmType = confirmType2;
        this.otp = otp2;
        this.tokenHash = tokenHash2;
        this.sessionId = sessionId2;
        this.extContent = map;
        // The body stores the string from confirmType2.getType() at construction, and
        // ConfirmRequestBody rejects a null result. The map reference is shared between extContent
        // and the body, so changes to the caller's map show through in both.
        this.body = new ConfirmRequestBody(confirmType2.getType(), otp2, tokenHash2, sessionId2, map);
    }

    public final ConfirmRequestBody getBody() {
        return this.body;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getType() {
        return this.type;
    }
}
