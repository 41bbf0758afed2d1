package payment.document2;

/**
 * A failed AccountTypeResult seen through its message (ErrorResult implements it).
 */
public interface AccountTypeError<T> {
    String getMessage();

    /** The failure behind the message, or null. */
    Throwable getThrowable();
}
