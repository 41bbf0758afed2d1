package app.documents5;

/** A statement has no start: neither a start date nor a period start was given. */
public final class StatementDateException extends IllegalArgumentException {
    public StatementDateException(String message) {
        super(message);
    }
}
