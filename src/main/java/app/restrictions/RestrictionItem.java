/*
 * Holds one restriction row as an immutable value: its position in the server's list, its kind,
 * its display strings and whether it is expanded. Expanding goes through withExpanded, which
 * returns a copy. Rows are matched across copies by isSameAs, which compares only the index, while
 * equals compares every field including the expanded flag.
 */
package app.restrictions;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.listitem.RestrictionListItem;

import com.melrinia.mobile.R;

import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * One restriction as the list shows it: an expandable row titled by its resolution (number and date), with
 * the reason (value), circumstances (comment), amount and currency, period (dueDate), resolution number and
 * issuer (arrests), who imposed it (origin), the sender (status) and the resolution (details).
 */
public final class RestrictionItem implements RestrictionListItem {
    private final int index;
    private final RestrictionType type;
    private final String resolutionNumber;
    private final String resolutionDate;
    private final String value;
    private final String comment;
    private final String amount;
    private final String currency;
    private final String dueDate;
    private final String number;
    private final String issuer;
    private final String origin;
    private final String status;
    private final String details;
    private final boolean isExpanded;

    /**
     * Only type is checked for null. Every text field may be null, and equals, hashCode and
     * fields() all handle that.
     */
    public RestrictionItem(int index, RestrictionType type, String resolutionNumber, String resolutionDate, String value, String comment, String amount, String currency, String dueDate, String number, String issuer, String origin, String status, String details, boolean isExpanded) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.index = index;
        this.type = type;
        this.resolutionNumber = resolutionNumber;
        this.resolutionDate = resolutionDate;
        this.value = value;
        this.comment = comment;
        this.amount = amount;
        this.currency = currency;
        this.dueDate = dueDate;
        this.number = number;
        this.issuer = issuer;
        this.origin = origin;
        this.status = status;
        this.details = details;
        this.isExpanded = isExpanded;
    }

    /** The same restriction, expanded or collapsed. */
    public final RestrictionItem withExpanded(boolean expanded) {
        // Every field but the expanded flag is carried over. The copy still matches the original
        // through isSameAs, but differs from it under equals once the flag changes.
        return new RestrictionItem(index, type, resolutionNumber, resolutionDate, value, comment, amount, currency, dueDate, number, issuer, origin, status, details, expanded);
    }

    /** Same restriction (position in the server's list), whatever its expanded state. */
    public final boolean isSameAs(RestrictionItem other) {
        // A null other gives false. Index 3 matches index 3 whatever the other fields hold, so
        // indexes must be unique within one list.
        return other != null && other.index == this.index;
    }

    public final String getTitle(Composer composer, int changed) {
        // The title is formatted from resolutionNumber and resolutionDate through the composable
        // stringResource, so this can only be called during composition. A null number or date is
        // passed to the format as it is.
        return StringResources_androidKt.stringResource(R.string.restriction_item_title, new Object[]{resolutionNumber, resolutionDate}, composer, 0);
    }

    public final int getIndex() { return this.index; }
    public final RestrictionType getType() { return this.type; }
    public final String getValue() { return this.value; }
    public final String getComment() { return this.comment; }
    public final String getAmount() { return this.amount; }
    public final String getCurrency() { return this.currency; }
    public final String getDueDate() { return this.dueDate; }
    public final String getNumber() { return this.number; }
    public final String getIssuer() { return this.issuer; }
    public final String getOrigin() { return this.origin; }
    public final String getStatus() { return this.status; }
    public final String getDetails() { return this.details; }
    public final boolean isExpanded() { return this.isExpanded; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RestrictionItem)) return false;
        RestrictionItem that = (RestrictionItem) other;
        // After the index, type and flag, the twelve text fields are compared through fields()
        // with Arrays.equals, element by element and null-safe.
        return this.index == that.index && this.type == that.type && this.isExpanded == that.isExpanded
                && Arrays.equals(fields(), that.fields());
    }

    private Object[] fields() {
        return new Object[]{resolutionNumber, resolutionDate, value, comment, amount, currency, dueDate, number, issuer, origin, status, details};
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, with the texts folded into one value by
        // Arrays.hashCode, so equal items get equal hashes.
        return Objects.hash(index, type, isExpanded, Arrays.hashCode(fields()));
    }

    @Override
    public String toString() {
        return "RestrictionItem(index=" + index + ", type=" + type + ", resolutionNumber=" + resolutionNumber + ", resolutionDate=" + resolutionDate + ", value=" + value + ", comment=" + comment + ", amount=" + amount + ", currency=" + currency + ", dueDate=" + dueDate + ", number=" + number + ", issuer=" + issuer + ", origin=" + origin + ", status=" + status + ", details=" + details + ", isExpanded=" + isExpanded + ")";
    }
}
