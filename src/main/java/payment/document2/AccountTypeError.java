package payment.document2;

/**
 * A failed AccountTypeResult seen through its message (ErrorResult implements it).
 */
public interface AccountTypeError<T> {
    String getMessage();
}
