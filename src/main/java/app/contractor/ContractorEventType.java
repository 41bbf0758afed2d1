package app.contractor;

/**
 * Kind of an event in a contractor's feed (ContractorEventFilter treats payment rows apart).
 */
public enum ContractorEventType {
    PAYMENT
}
