/*
 * Names one investment by numeric id together with a required list of recipient strings, with
 * value equality over both fields and no getters.
 */
package api.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InvestmentEmailRequestBody {
    private final long investmentId;
    private final List<String> recipients;

    public InvestmentEmailRequestBody(long investmentId, List<String> recipients) {
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        this.investmentId = investmentId;
        this.recipients = recipients;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InvestmentEmailRequestBody)) {
            return false;
        }
        InvestmentEmailRequestBody investmentEmailRequestBody = (InvestmentEmailRequestBody)object;
        if (this.investmentId != investmentEmailRequestBody.investmentId) {
            return false;
        }
        // The recipient lists must match element by element in order, so the same recipients in
        // another order make the bodies unequal.
        if (!Intrinsics.areEqual(this.recipients, investmentEmailRequestBody.recipients)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id 1 with an empty list gives Long.hashCode(1) * 31 + 1 = 31 + 1 = 32.
        return Long.hashCode(this.investmentId) * 31 + this.recipients.hashCode();
    }

    @Override
    public String toString() {
        return "InvestmentEmailRequestBody(investmentId=" + this.investmentId + ", recipients=" + this.recipients + ")";
    }
}
