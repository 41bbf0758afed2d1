package payment.document2;

/**
 * A successful AccountTypeResult seen through its data (SuccessResult implements it).
 */
public interface AccountTypeSuccess<T> {
    T getData();

    /** The data, under the name the tax office form reads it by. */
    T getValue();
}
