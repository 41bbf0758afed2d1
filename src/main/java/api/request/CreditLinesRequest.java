package api.request;

/**
 * The request for the client's credit lines available for payments (GET
 * credits/paymentCreditLines); it carries nothing. Instances compare equal to each other.
 */
public final class CreditLinesRequest {
    public CreditLinesRequest() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CreditLinesRequest;
    }

    @Override
    public int hashCode() {
        return CreditLinesRequest.class.hashCode();
    }

    @Override
    public String toString() {
        return "CreditLinesRequest()";
    }
}
