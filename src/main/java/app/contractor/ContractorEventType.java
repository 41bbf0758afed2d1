package app.contractor;

import filters.ItemType;

/**
 * Kind of an event in a contractor's feed (ContractorEventFilter treats payment rows apart); the
 * payments list names it filters.ItemType.
 */
public enum ContractorEventType implements ItemType {
    PAYMENT
}
