package api.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SendObdeDexStatementRequest {
    public static final int $stable = 8;
    private final SendObdeDexStatementRequestBody body;
    private final String beginDate;
    private final String obdeDexId;
    private final String endDate;
    private final String exportFormat;
    private final List<String> recipients;

    /**
     * Arguments are obdeDexId, beginDate, endDate, exportFormat and recipients, and both dates
     * may be null. The body is built once from these same values.
     */
    public SendObdeDexStatementRequest(String str, String str2, String str3, String str4, List<String> list) {
        Intrinsics.checkNotNullParameter(str, "obdeDexId");
        Intrinsics.checkNotNullParameter(str4, "exportFormat");
        Intrinsics.checkNotNullParameter(list, "recipients");
        this.obdeDexId = str;
        this.beginDate = str2;
        this.endDate = str3;
        this.exportFormat = str4;
        this.recipients = list;
        this.body = new SendObdeDexStatementRequestBody(str, str2, str3, str4, list);
    }

    public final SendObdeDexStatementRequestBody getBody() {
        return this.body;
    }
}
