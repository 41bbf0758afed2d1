/*
 * Payload of an account id, an external-account flag, a list of operation hashes and a list of
 * emails. OperEmailRequest builds it from the same arguments. The lists are stored as given, and
 * with no getters or equals the object compares by identity.
 */
package api.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operationsHashes, "operationsHashes");
        Intrinsics.checkNotNullParameter(emails, "emails");
        this.accountId = accountId;
        this.externalAccount = externalAccount;
        this.operationsHashes = operationsHashes;
        this.emails = emails;
    }
}
