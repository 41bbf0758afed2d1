package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exports card transactions (POST export/obdeDex/transactions). The four parts go out in the
 * order the request takes them: export type, locale, print flag and the data as JSON.
 */
public final class ExportObdeDexRequest {
    private final String cardId;
    private final String dateFrom;
    private final boolean dateTo;
    private final String format;

    public ExportObdeDexRequest(String cardId, String dateFrom, boolean dateTo, String format) {
        this.cardId = cardId;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.format = format;
    }

    public final String getCardId() {
        return this.cardId;
    }

    public final String getDateFrom() {
        return this.dateFrom;
    }

    public final boolean getDateTo() {
        return this.dateTo;
    }

    public final String getFormat() {
        return this.format;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportObdeDexRequest)) {
            return false;
        }
        ExportObdeDexRequest that = (ExportObdeDexRequest) other;
        return Intrinsics.areEqual(this.cardId, that.cardId)
                && Intrinsics.areEqual(this.dateFrom, that.dateFrom)
                && this.dateTo == that.dateTo
                && Intrinsics.areEqual(this.format, that.format);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cardId, dateFrom, dateTo, format);
    }

    @Override
    public String toString() {
        return "ExportObdeDexRequest(cardId=" + this.cardId + ", dateFrom=" + this.dateFrom + ", dateTo=" + this.dateTo + ", format=" + this.format + ')';
    }
}
