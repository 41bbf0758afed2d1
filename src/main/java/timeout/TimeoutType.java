package timeout;

/**
 * Time-out classes a BankApi call can ask for with {@link Timeout}.
 */
public enum TimeoutType {
    LONG
}
