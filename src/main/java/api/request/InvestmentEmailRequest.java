/*
 * Wraps a required InvestmentEmailRequestBody; equality, hashing and toString all defer to that
 * body, so two wrappers match exactly when their bodies are equal.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class InvestmentEmailRequest {
    public static final int $stable = 8;
    private final InvestmentEmailRequestBody body;

    public InvestmentEmailRequest(InvestmentEmailRequestBody body) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.body = body;
    }

    public final InvestmentEmailRequestBody getBody() {
        return this.body;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InvestmentEmailRequest)) {
            return false;
        }
        InvestmentEmailRequest investmentEmailRequest = (InvestmentEmailRequest)object;
        if (!Intrinsics.areEqual(this.body, investmentEmailRequest.body)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the body's hash unchanged, consistent with equals comparing only the body.
        return this.body.hashCode();
    }

    @Override
    public String toString() {
        return "InvestmentEmailRequest(body=" + this.body + ")";
    }
}
