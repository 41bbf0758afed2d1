package payment.document2;

/**
 * A successful AccountTypeResult seen through its data (SuccessResult implements it).
 */
public interface AccountTypeSuccess<T> {
    T getData();
}
