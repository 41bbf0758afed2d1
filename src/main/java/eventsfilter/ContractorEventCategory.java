package eventsfilter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Category the contractor's event list is filtered by: all events, incoming or outgoing
 * payments, drafts, documents or news.
 */
public enum ContractorEventCategory {
    ALL,
    INCOME,
    EXPENSE,
    DRAFT,
    DOCUMENT,
    NEWS;

    private static final EnumEntries<ContractorEventCategory> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ContractorEventCategory> getEntries() {
        return $ENTRIES;
    }
}
