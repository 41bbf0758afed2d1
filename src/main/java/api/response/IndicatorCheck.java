/*
 * Holds one indicator check result as eighteen values taken as they arrive: seventeen strings and
 * one list of strings. The constructor stores them unchecked, the getters hand them back, and
 * equals, hashCode and toString each walk the same eighteen fields in the same order. Any field
 * may be null, the files list included. Nothing here parses the counts or the date, so callers
 * that need numbers or dates must convert the strings themselves.
 */
package api.response;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET indicator/{inn}/check (BankApi.checkIndicator).
 */
public final class IndicatorCheck extends com.melrinia.mobile.data.model.response.IndicatorCheckResponse {
    private final String checkType;
    private final String comment;
    private final String currentValue;
    private final String date;
    /**
     * The four count fields (failedCount, passedCount, skippedCount, warningCount) are kept as
     * strings, so a value such as "3" is never checked to be a number and may be null or empty.
     */
    private final String failedCount;
    /**
     * Held by reference: the constructor keeps the list it was given and getFiles returns that
     * same list, so changes made to it elsewhere show through.
     */
    private final List<String> files;
    private final String id;
    private final String inn;
    private final String name;
    private final String number;
    private final String passedCount;
    private final String previousValue;
    private final String skippedCount;
    private final String status;
    private final String subtitle;
    private final String title;
    private final String type;
    private final String warningCount;

    /**
     * Arguments are positional and all but files are String, so swapping two of them still
     * compiles; their order must match the field list. No argument is checked for null.
     */
    public IndicatorCheck(String checkType, String comment, String currentValue, String date, String failedCount, List<String> files, String id, String inn, String name, String number, String passedCount, String previousValue, String skippedCount, String status, String subtitle, String title, String type, String warningCount) {
        this.checkType = checkType;
        this.comment = comment;
        this.currentValue = currentValue;
        this.date = date;
        this.failedCount = failedCount;
        this.files = files;
        this.id = id;
        this.inn = inn;
        this.name = name;
        this.number = number;
        this.passedCount = passedCount;
        this.previousValue = previousValue;
        this.skippedCount = skippedCount;
        this.status = status;
        this.subtitle = subtitle;
        this.title = title;
        this.type = type;
        this.warningCount = warningCount;
    }

    public final String getCheckType() {
        return this.checkType;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getCurrentValue() {
        return this.currentValue;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getFailedCount() {
        return this.failedCount;
    }

    public final List<String> getFiles() {
        return this.files;
    }

    public final String getId() {
        return this.id;
    }

    public final String getInn() {
        return this.inn;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getPassedCount() {
        return this.passedCount;
    }

    public final String getPreviousValue() {
        return this.previousValue;
    }

    public final String getSkippedCount() {
        return this.skippedCount;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final String getWarningCount() {
        return this.warningCount;
    }

    /**
     * Compares only the eighteen fields declared here. Intrinsics.areEqual counts two nulls as
     * equal and otherwise calls equals. super.equals is not called, so whatever the superclass
     * holds plays no part. files is compared as a list, element by element and in order.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so only IndicatorCheck objects get past this check.
        if (!(other instanceof IndicatorCheck)) {
            return false;
        }
        IndicatorCheck that = (IndicatorCheck) other;
        return Intrinsics.areEqual(this.checkType, that.checkType)
                && Intrinsics.areEqual(this.comment, that.comment)
                && Intrinsics.areEqual(this.currentValue, that.currentValue)
                && Intrinsics.areEqual(this.date, that.date)
                && Intrinsics.areEqual(this.failedCount, that.failedCount)
                && Intrinsics.areEqual(this.files, that.files)
                && Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.inn, that.inn)
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.number, that.number)
                && Intrinsics.areEqual(this.passedCount, that.passedCount)
                && Intrinsics.areEqual(this.previousValue, that.previousValue)
                && Intrinsics.areEqual(this.skippedCount, that.skippedCount)
                && Intrinsics.areEqual(this.status, that.status)
                && Intrinsics.areEqual(this.subtitle, that.subtitle)
                && Intrinsics.areEqual(this.title, that.title)
                && Intrinsics.areEqual(this.type, that.type)
                && Intrinsics.areEqual(this.warningCount, that.warningCount);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, in the same order, so equal objects give equal hashes;
        // a null field adds 0 to the running product.
        return Objects.hash(checkType, comment, currentValue, date, failedCount, files, id, inn, name, number, passedCount, previousValue, skippedCount, status, subtitle, title, type, warningCount);
    }

    @Override
    public String toString() {
        // Prints every field, nulls as "null" and files through the list's own toString.
        return "IndicatorCheck(checkType=" + this.checkType + ", comment=" + this.comment + ", currentValue=" + this.currentValue + ", date=" + this.date + ", failedCount=" + this.failedCount + ", files=" + this.files + ", id=" + this.id + ", inn=" + this.inn + ", name=" + this.name + ", number=" + this.number + ", passedCount=" + this.passedCount + ", previousValue=" + this.previousValue + ", skippedCount=" + this.skippedCount + ", status=" + this.status + ", subtitle=" + this.subtitle + ", title=" + this.title + ", type=" + this.type + ", warningCount=" + this.warningCount + ')';
    }
}
