package api.request;

import java.util.List;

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
        ku.p_2.f(str, "obdeDexId");
        ku.p_2.f(str4, "exportFormat");
        ku.p_2.f(list, "recipients");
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
