package api.request;

/**
 * Asks for the meta data of the account with the given number (the payment form's account
 * check); the same request as AccountMetaRequest.
 */
public final class AccountByNumberRequest extends AccountMetaRequest {
    public AccountByNumberRequest(String accountNumber) {
        super(accountNumber);
    }

    public final String getAccountNumber() {
        return getAccountId();
    }
}
