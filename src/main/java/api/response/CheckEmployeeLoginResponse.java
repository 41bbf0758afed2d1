/*
 * Wraps one required status string in an immutable value object whose equality, hash and text form
 * all come from that single field.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

public final class CheckEmployeeLoginResponse {

    public static final int $stable = 0;

    private final String status;

    public CheckEmployeeLoginResponse(String status) {
        // Rejects a null status at construction with a Kotlin null check, which is what lets
        // hashCode call status.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CheckEmployeeLoginResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, ((CheckEmployeeLoginResponse)object).status)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public String toString() {
        return "CheckEmployeeLoginResponse(status=" + this.status + ')';
    }
}
