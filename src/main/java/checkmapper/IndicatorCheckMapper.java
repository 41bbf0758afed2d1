package checkmapper;

import api.response.IndicatorCheck;

import status.StatusInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Maps the server's indicator check of an INN to the status a contractor screen shows: the title
 * (else the status) as the status line, failed / warning / skipped / passed counts as the critical
 * / significant / informational / positive ones. A check whose status is "error" carries that
 * status as its error and the comment as the message.
 */
public final class IndicatorCheckMapper {
    public static final IndicatorCheckMapper INSTANCE = new IndicatorCheckMapper();

    private IndicatorCheckMapper() {
    }

    public final StatusInfo map(IndicatorCheck from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String status = from.getStatus();
        boolean failed = status != null && StringsKt.equals(status, "error", true);
        String title = from.getTitle();
        return new StatusInfo(title != null ? title : status, from.getFailedCount(), from.getWarningCount(),
                from.getSkippedCount(), from.getPassedCount(), failed ? status : null, failed ? from.getComment() : null);
    }
}
