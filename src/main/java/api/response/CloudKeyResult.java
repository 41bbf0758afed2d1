/*
 * Carries the id and number the server returns for a new cloud key, with value equality over both
 * strings.
 */
package api.response;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to POST /api/cloudEs/keys (BankApi.createCloudKey).
 */
public final class CloudKeyResult {
    private final String id;
    private final String number;

    public CloudKeyResult(String id, String number) {
        this.id = id;
        this.number = number;
    }

    public final String getId() {
        return this.id;
    }

    public final String getNumber() {
        return this.number;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudKeyResult)) {
            return false;
        }
        CloudKeyResult that = (CloudKeyResult) other;
        // Both fields are compared null-safely, so two results with null ids and equal numbers are
        // equal. hashCode hashes the same two fields, which keeps it consistent with this.
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.number, that.number);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, number);
    }

    @Override
    public String toString() {
        return "CloudKeyResult(id=" + this.id + ", number=" + this.number + ')';
    }
}
