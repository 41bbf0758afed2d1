/*
 * Holds a statement send: an obdeDexId, optional beginDate and endDate strings, an exportFormat
 * and a recipients list. equals compares all five fields with null-safe areEqual, so two bodies
 * with both dates null are equal. hashCode maps a null date to 0, which keeps it consistent with
 * that. toString lists the fields in declaration order of the constructor arguments.
 */
package api.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SendObdeDexStatementRequestBody {
    private final String beginDate;
    private final String obdeDexId;
    private final String endDate;
    private final String exportFormat;
    /**
     * Kept as the caller's list reference, so later changes to that list alter equality and hash.
     */
    private final List<String> recipients;

    /**
     * beginDate and endDate skip the Intrinsics.checkNotNullParameter calls the other three arguments get, so either may
     * be null. The hash and string form have to cope with that.
     */
    public SendObdeDexStatementRequestBody(String str, String str2, String str3, String str4, List<String> list) {
        Intrinsics.checkNotNullParameter(str, "obdeDexId");
        Intrinsics.checkNotNullParameter(str4, "exportFormat");
        Intrinsics.checkNotNullParameter(list, "recipients");
        this.obdeDexId = str;
        this.beginDate = str2;
        this.endDate = str3;
        this.exportFormat = str4;
        this.recipients = list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendObdeDexStatementRequestBody)) {
            return false;
        }
        SendObdeDexStatementRequestBody sendObdeDexStatementRequestBody = (SendObdeDexStatementRequestBody) other;
        if (!Intrinsics.areEqual(this.obdeDexId, sendObdeDexStatementRequestBody.obdeDexId)) {
            return false;
        }
        // areEqual treats two nulls as equal and a null against a value as unequal, so a missing
        // date differs from any given date.
        if (!Intrinsics.areEqual(this.beginDate, sendObdeDexStatementRequestBody.beginDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, sendObdeDexStatementRequestBody.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exportFormat, sendObdeDexStatementRequestBody.exportFormat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipients, sendObdeDexStatementRequestBody.recipients)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null date contributes 0. With a obdeDexId hash of 2 and a null beginDate, this part
        // is (2*31+0)*31 = 1922.
        int hashCode = ((this.obdeDexId.hashCode() * 31) + (this.beginDate == null ? 0 : this.beginDate.hashCode())) * 31;
        // endDate gets the same null-to-0 rule as beginDate, just written out in separate steps.
        String str = this.endDate;
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        // Continuing the earlier example with endDate null, an exportFormat hash of 1 and a
        // recipients hash of 0: ((1922+0)*31+1)*31+0 = 1847073.
        return ((((hashCode + i) * 31) + this.exportFormat.hashCode()) * 31) + this.recipients.hashCode();
    }

    @Override
    public String toString() {
        String str = this.obdeDexId;
        String str2 = this.beginDate;
        String str3 = this.endDate;
        String str4 = this.exportFormat;
        List<String> list = this.recipients;
        // String concatenation prints a null date as the text null.
        return "SendObdeDexStatementRequestBody(obdeDexId=" + str + ", beginDate=" + str2 + ", endDate=" + str3 + ", exportFormat=" + str4 + ", recipients=" + list + ")";
    }
}
