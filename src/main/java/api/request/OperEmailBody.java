package api.request;

import java.util.List;

/**
 * Holds the lists passed in without copying them. Has no equals override, so equality is identity.
 */
public final class OperEmailBody {

    private final String accountId;

    private final boolean externalAccount;

    private final List<String> operationsHashes;

    private final List<String> emails;

    public OperEmailBody(
            String accountId,
            boolean externalAccount,
            List<String> operationsHashes,
            List<String> emails
    ) {
        ku.p_2.f(accountId, "accountId");
        ku.p_2.f(operationsHashes, "operationsHashes");
        ku.p_2.f(emails, "emails");
        this.accountId = accountId;
        this.externalAccount = externalAccount;
        this.operationsHashes = operationsHashes;
        this.emails = emails;
    }
}
