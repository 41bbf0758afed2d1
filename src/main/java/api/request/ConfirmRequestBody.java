package api.request;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmRequestBody {
    private final String confirmType;
    private final Map<String, String> extContent;
    private final String otp;
    private final String sessionId;
    private final String tokenHash;

    /**
     * Only confirmType goes through Intrinsics.checkNotNullParameter. The other four may be null, since
     * ConfirmDocumentRequest passes them through unchecked.
     */
    public ConfirmRequestBody(String str, String str2, String str3, String str4, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(str, "confirmType");
        this.confirmType = str;
        this.otp = str2;
        this.tokenHash = str3;
        this.sessionId = str4;
        this.extContent = map;
    }
}
