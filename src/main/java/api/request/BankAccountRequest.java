/*
 * Immutable holder of a bic string, an account string and a StatementRequestBody. The constructor
 * rejects null for all three, and the getters return them unchanged. It defines no equals or
 * hashCode, so two requests with equal fields are still unequal.
 */
package api.request;
import kotlin.jvm.internal.Intrinsics;

public final class BankAccountRequest {

    private final String bic;

    private final String account;

    private final StatementRequestBody body;

    public BankAccountRequest(String bic, String account, StatementRequestBody body) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(body, "body");
        this.bic = bic;
        this.account = account;
        this.body = body;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getBic() {
        return this.bic;
    }

    public final StatementRequestBody getBody() {
        return this.body;
    }
}
