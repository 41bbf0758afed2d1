/*
 * Carries one indicator check result as an immutable value and exposes each stored field under two
 * or more getter names, so readers that treat it as a title, a set of indicators or a rate card
 * all get the same data. The fourteen fields are kept exactly as passed, with no null checks. The
 * counts stay as text, and total is stored as given rather than computed from them. The one
 * derived getter is getErrorMessage, with getWarning going through it, which yields the comment
 * only when the status is "error". equals, hashCode and toString cover all fourteen fields.
 */
package app.model4;

import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result of the bank's check of a company (by INN) against its indicators, as SummaryMapper
 * builds it from api.response.IndicatorCheck: the check's id and name, its type (description),
 * status, date and number, the four counts of checks (failed, warning, passed, skipped) as the
 * server sends them, a comment, the total of the four counts, the kind of check and attached files.
 */
public final class IndicatorCheckModel {
    private final String id;
    private final String name;
    private final String description;
    private final String status;
    private final String date;
    private final String number;
    /**
     * The four counts are kept as the server's text and are not parsed, so an empty or non-numeric
     * count passes to readers as is.
     */
    private final String failedCount;
    private final String warningCount;
    private final String passedCount;
    private final String skippedCount;
    private final String comment;
    /**
     * total is the only primitive field and is not recomputed from the four count texts here.
     */
    private final int total;
    private final String checkType;
    private final List<String> files;

    /**
     * No argument is checked, so any field, files included, may be null, and every getter except
     * getTotal and getCount can return null.
     */
    public IndicatorCheckModel(String id, String name, String description, String status, String date, String number, String failedCount, String warningCount, String passedCount, String skippedCount, String comment, int total, String checkType, List<String> files) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.status = status;
        this.date = date;
        this.number = number;
        this.failedCount = failedCount;
        this.warningCount = warningCount;
        this.passedCount = passedCount;
        this.skippedCount = skippedCount;
        this.comment = comment;
        this.total = total;
        this.checkType = checkType;
        this.files = files;
    }

    /** Kotlin default-argument constructor: each bit of mask set takes the default (null, 0, an empty list). */
    public IndicatorCheckModel(String id, String name, String description, String status, String date, String number, String failedCount, String warningCount, String passedCount, String skippedCount, String comment, int total, String checkType, List<String> files, int mask, DefaultConstructorMarker marker) {
        // Each mask bit stands for one parameter in declaration order, from 1 for id up to 8192
        // for files. For example, mask 10240 (2048 + 8192) keeps every other passed value but sets
        // total to 0 and files to an empty list, ignoring the total and files that were passed.
        this((mask & 1) != 0 ? null : id,
             (mask & 2) != 0 ? null : name,
             (mask & 4) != 0 ? null : description,
             (mask & 8) != 0 ? null : status,
             (mask & 16) != 0 ? null : date,
             (mask & 32) != 0 ? null : number,
             (mask & 64) != 0 ? null : failedCount,
             (mask & 128) != 0 ? null : warningCount,
             (mask & 256) != 0 ? null : passedCount,
             (mask & 512) != 0 ? null : skippedCount,
             (mask & 1024) != 0 ? null : comment,
             (mask & 2048) != 0 ? 0 : total,
             (mask & 4096) != 0 ? null : checkType,
             (mask & 8192) != 0 ? CollectionsKt.emptyList() : files);
    }

    /** The check's title (the checked company's name) under the names the payment view reads. */
    public final String getTitle() {
        return this.name;
    }

    /**
     * The employee view reads name, description and comment as title, subtitle and hint through
     * these three getters.
     */
    public final String getTitleEmployee() {
        return this.name;
    }

    public final String getSubtitleEmployee() {
        return this.description;
    }

    public final String getHintEmployee() {
        return this.comment;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getFailedCount() {
        return this.failedCount;
    }

    public final String getWarningCount() {
        return this.warningCount;
    }

    public final String getPassedCount() {
        return this.passedCount;
    }

    public final String getSkippedCount() {
        return this.skippedCount;
    }

    public final String getComment() {
        return this.comment;
    }

    public final int getTotal() {
        return this.total;
    }

    public final String getCheckType() {
        return this.checkType;
    }

    public final List<String> getFiles() {
        return this.files;
    }

    // The same fields under the names the screens and mappers read them by.

    /** The company is checked by INN: the check id is that INN. */
    public final String getInn() {
        return this.id;
    }

    /**
     * Returns the same id as getId and getInn; there is no separate indicator identifier field.
     */
    public final String getIndicatorId() {
        return this.id;
    }

    public final String getCheckDate() {
        return this.date;
    }

    /**
     * getStatusText, getColor and getLevel all return the raw status string; no mapping from
     * status to a colour or level is done here.
     */
    public final String getStatusText() {
        return this.status;
    }

    public final String getColor() {
        return this.status;
    }

    public final String getLevel() {
        return this.status;
    }

    /**
     * getKpp and getValue both return number as stored.
     */
    public final String getKpp() {
        return this.number;
    }

    public final String getValue() {
        return this.number;
    }

    /** The four counts, in constructor order, are the four indicator texts the screens show. */
    public final String getFirstIndicator() {
        return this.failedCount;
    }

    /**
     * Each count is also reachable under a second alias: failed as period, warning as trend,
     * passed as rate and skipped as average.
     */
    public final String getPeriod() {
        return this.failedCount;
    }

    public final String getSecondIndicator() {
        return this.warningCount;
    }

    public final String getTrend() {
        return this.warningCount;
    }

    public final String getThirdIndicator() {
        return this.passedCount;
    }

    public final String getRate() {
        return this.passedCount;
    }

    public final String getFourthIndicator() {
        return this.skippedCount;
    }

    public final String getAverage() {
        return this.skippedCount;
    }

    /** The server comment is the error text of a check whose status is "error" (as checkmapper.IndicatorCheckMapper reads it). */
    public final String getWarning() {
        return getErrorMessage();
    }

    /**
     * equalsIgnoreCase matches "error", "ERROR" or "Error". Any other status, including null,
     * gives null, so a comment on a passed check is never reported as an error.
     */
    public final String getErrorMessage() {
        return "error".equalsIgnoreCase(this.status) ? this.comment : null;
    }

    /**
     * Returns the comment whatever the status, unlike getErrorMessage.
     */
    public final String getRecommendation() {
        return this.comment;
    }

    /**
     * Returns the stored total, not the number of files.
     */
    public final int getCount() {
        return this.total;
    }

    public final String getCategory() {
        return this.checkType;
    }

    /**
     * getItems, getDetails and getFiles all return the same list reference.
     */
    public final List<String> getItems() {
        return this.files;
    }

    public final List<String> getDetails() {
        return this.files;
    }

    /**
     * Returns description, the same text as getSubtitleEmployee.
     */
    public final String getLink() {
        return this.description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndicatorCheckModel)) {
            return false;
        }
        IndicatorCheckModel that = (IndicatorCheckModel) other;
        // All fields are compared null-safely with Intrinsics.areEqual, and files by list
        // equality, so two checks whose file lists hold equal names in the same order are equal.
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.description, that.description)
                && Intrinsics.areEqual(this.status, that.status)
                && Intrinsics.areEqual(this.date, that.date)
                && Intrinsics.areEqual(this.number, that.number)
                && Intrinsics.areEqual(this.failedCount, that.failedCount)
                && Intrinsics.areEqual(this.warningCount, that.warningCount)
                && Intrinsics.areEqual(this.passedCount, that.passedCount)
                && Intrinsics.areEqual(this.skippedCount, that.skippedCount)
                && Intrinsics.areEqual(this.comment, that.comment)
                && this.total == that.total
                && Intrinsics.areEqual(this.checkType, that.checkType)
                && Intrinsics.areEqual(this.files, that.files);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes total and lets null fields contribute 0, which keeps hashCode
        // consistent with the null-safe equals.
        return Objects.hash(id, name, description, status, date, number, failedCount, warningCount, passedCount, skippedCount, comment, total, checkType, files);
    }

    @Override
    public String toString() {
        return "IndicatorCheckModel(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", status=" + this.status + ", date=" + this.date + ", number=" + this.number + ", failedCount=" + this.failedCount + ", warningCount=" + this.warningCount + ", passedCount=" + this.passedCount + ", skippedCount=" + this.skippedCount + ", comment=" + this.comment + ", total=" + this.total + ", checkType=" + this.checkType + ", files=" + this.files + ')';
    }
}
