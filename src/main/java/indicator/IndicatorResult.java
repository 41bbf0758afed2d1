package indicator;

import app.model4.IndicatorCheckModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * The result of a company's indicator check by INN as a card shows it: the status line, the counts
 * of critical, significant, informational and positive findings, and, when the check could not be
 * made, an error (with a message to show, when the server gave one).
 */
public class IndicatorResult {
    private final String statusText;
    private final String criticalCount;
    private final String significantCount;
    private final String infoCount;
    private final String positiveCount;
    private final String error;
    private final String errorMessage;

    public IndicatorResult(String statusText, String criticalCount, String significantCount, String infoCount,
                           String positiveCount, String error, String errorMessage) {
        this.statusText = statusText == null ? "" : statusText;
        this.criticalCount = criticalCount;
        this.significantCount = significantCount;
        this.infoCount = infoCount;
        this.positiveCount = positiveCount;
        this.error = error;
        this.errorMessage = errorMessage;
    }

    /** From a check summary: failed, warning, skipped and passed counts; no error. */
    public IndicatorResult(IndicatorCheckModel model) {
        this(model.getStatusText(), model.getFailedCount(), model.getWarningCount(), model.getSkippedCount(),
                model.getPassedCount(), null, null);
        Intrinsics.checkNotNullParameter(model, "model");
        this.inn = model.getInn();
        this.kpp = model.getKpp();
        this.name = model.getName();
    }

    /** The company checked: its INN, KPP and name (set when built from a check; else null). */
    private String inn;
    private String kpp;
    private String name;

    public final String getInn() {
        return this.inn;
    }

    public final String getKpp() {
        return this.kpp;
    }

    public final String getName() {
        return this.name;
    }

    public final String getStatusText() {
        return this.statusText;
    }

    public final String getCriticalCount() {
        return this.criticalCount;
    }

    public final String getSignificantCount() {
        return this.significantCount;
    }

    public final String getInfoCount() {
        return this.infoCount;
    }

    public final String getPositiveCount() {
        return this.positiveCount;
    }

    /** null when the check succeeded. */
    public final String getError() {
        return this.error;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other.getClass() != getClass()) return false;
        IndicatorResult that = (IndicatorResult) other;
        return Intrinsics.areEqual(statusText, that.statusText) && Intrinsics.areEqual(criticalCount, that.criticalCount)
                && Intrinsics.areEqual(significantCount, that.significantCount) && Intrinsics.areEqual(infoCount, that.infoCount)
                && Intrinsics.areEqual(positiveCount, that.positiveCount) && Intrinsics.areEqual(error, that.error)
                && Intrinsics.areEqual(errorMessage, that.errorMessage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(statusText, criticalCount, significantCount, infoCount, positiveCount, error, errorMessage);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(statusText=" + statusText + ", criticalCount=" + criticalCount + ", significantCount="
                + significantCount + ", infoCount=" + infoCount + ", positiveCount=" + positiveCount + ", error=" + error
                + ", errorMessage=" + errorMessage + ')';
    }
}
