package payment.document2;

/**
 * A successful AccountTypeResult seen through the value it holds (SuccessResult implements it).
 */
public interface ResultSuccess<T> {
    T getValue();
}
