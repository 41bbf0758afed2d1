package eventsfilter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Category the contractor's event list is filtered by: all events, incoming or outgoing
 * payments, drafts, documents or news; and the same three for an investment's events.
 */
public enum ContractorEventCategory implements filters.FilterCategory {
    ALL,
    INCOME,
    EXPENSE,
    DRAFT,
    DOCUMENT,
    NEWS,
    INVESTMENT,
    INVESTMENT_INCOME,
    INVESTMENT_EXPENSE;

    private static final EnumEntries<ContractorEventCategory> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ContractorEventCategory> getEntries() {
        return $ENTRIES;
    }
}
