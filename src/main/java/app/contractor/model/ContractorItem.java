/*
 * Holds one contractor list row as a value. The ListItem identity is the contractor id and the
 * content is the row itself. equals and hashCode cover all six fields, so two rows with the same
 * id still differ when, for example, only the favourite flag or an indicator count changed. The
 * nested Indicators pair is a value in the same way and takes part in the row's equality.
 */
package app.contractor.model;

import java.util.List;

import app.contractor.ContractorInfo;

import items.ListItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * A row of the contractor list: the contractor's name, its details line (e.g. its tax number),
 * whether it is marked as a favourite, its event indicators and its accounts (payment to it needs
 * at least one).
 */
public class ContractorItem implements ListItem {
    private final long id;
    private final String name;
    private final String details;
    private final boolean isFavorite;
    private final Indicators indicators;
    /**
     * Stored as passed in, so the row's equality and hash follow this list's own equals and
     * hashCode.
     */
    private final List<ContractorInfo.Account> accounts;

    /**
     * name, details, indicators and accounts must not be null, or the checks below throw; id and
     * isFavorite are primitives and need no check.
     */
    public ContractorItem(long id, String name, String details, boolean isFavorite, Indicators indicators, List<ContractorInfo.Account> accounts) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(details, "details");
        Intrinsics.checkNotNullParameter(indicators, "indicators");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        this.id = id;
        this.name = name;
        this.details = details;
        this.isFavorite = isFavorite;
        this.indicators = indicators;
        this.accounts = accounts;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDetails() {
        return this.details;
    }

    public final boolean isFavorite() {
        return this.isFavorite;
    }

    public final Indicators getIndicators() {
        return this.indicators;
    }

    public final List<ContractorInfo.Account> getAccounts() {
        return this.accounts;
    }

    @Override
    public Object id() {
        // The id is boxed, so two rows for the same contractor give equal identities even when
        // their other fields differ.
        return Long.valueOf(this.id);
    }

    @Override
    public Object content() {
        // The row is its own content, so comparing contents falls through to equals below.
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContractorItem)) {
            return false;
        }
        ContractorItem that = (ContractorItem) other;
        // Every field takes part, so a change to any one of them, including the accounts list,
        // makes the rows unequal.
        return this.id == that.id && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.details, that.details)
                && this.isFavorite == that.isFavorite && Intrinsics.areEqual(this.indicators, that.indicators) && Intrinsics.areEqual(this.accounts, that.accounts);
    }

    @Override
    public int hashCode() {
        // Combines the same six fields as equals with the multiplier 31, which keeps equal rows at
        // equal hashes.
        int result = Long.hashCode(this.id);
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.details.hashCode();
        result = result * 31 + Boolean.hashCode(this.isFavorite);
        result = result * 31 + this.indicators.hashCode();
        return result * 31 + this.accounts.hashCode();
    }

    @Override
    public String toString() {
        return "ContractorItem(id=" + this.id + ", name=" + this.name + ", details=" + this.details + ", isFavorite=" + this.isFavorite + ", indicators=" + this.indicators + ", accounts=" + this.accounts + ")";
    }

    /** The contractor's two event counters shown as a status icon (the first wins when both are set). */
    public static final class Indicators {
        /**
         * Shown as the status icon; when both counts are set, this one decides the icon.
         */
        private final int firstCount;
        private final int secondCount;

        public Indicators(int firstCount, int secondCount) {
            this.firstCount = firstCount;
            this.secondCount = secondCount;
        }

        public final int getFirstCount() {
            return this.firstCount;
        }

        public final int getSecondCount() {
            return this.secondCount;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Indicators)) {
                return false;
            }
            Indicators that = (Indicators) other;
            return this.firstCount == that.firstCount && this.secondCount == that.secondCount;
        }

        @Override
        public int hashCode() {
            // For example, counts (2, 3) hash to 2*31+3 = 65. Counts (0, 65) hash to 65 as well,
            // and equals then tells the two apart.
            return this.firstCount * 31 + this.secondCount;
        }

        @Override
        public String toString() {
            return "Indicators(firstCount=" + this.firstCount + ", secondCount=" + this.secondCount + ")";
        }
    }
}
