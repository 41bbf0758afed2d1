/*
 * Wraps a UpdateCurrencyRatesSettingsRequestBody that the caller builds and passes in, and does
 * not create one itself. Equality, hashing and string form all delegate to that body.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateCurrencyRatesSettingsRequest {
    public static final int $stable = 8;

    private final UpdateCurrencyRatesSettingsRequestBody body;

    public UpdateCurrencyRatesSettingsRequest(UpdateCurrencyRatesSettingsRequestBody body) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.body = body;
    }

    public final UpdateCurrencyRatesSettingsRequestBody getBody() {
        return this.body;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpdateCurrencyRatesSettingsRequest)) {
            return false;
        } else {
            UpdateCurrencyRatesSettingsRequest that = (UpdateCurrencyRatesSettingsRequest) other;
            // The result depends on the body's own equals, which compares its list of settings.
            return Intrinsics.areEqual(this.body, that.body);
        }
    }

    @Override
    public int hashCode() {
        return this.body.hashCode();
    }

    @Override
    public String toString() {
        return "UpdateCurrencyRatesSettingsRequest(body=" + this.body + ")";
    }
}
