package app.model4;

/**
 * A recipient's default bank as the SBP payment form reads it: the bank's id (empty when the
 * system names none) and the message to show when there is no id.
 */
public interface DefaultBank {
    String getId();

    String getMessage();
}
