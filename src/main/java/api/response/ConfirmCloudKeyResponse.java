/*
 * Wraps the single string the confirmation returns. The parent gets a non-null copy, while this
 * class keeps the value as received.
 */
package api.response;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's answer to a cloud key confirmation (POST cloudEs/keys/{keyId}/confirm), without quotes:
 * the KeyResponse the cloud key interactor hands on.
 */
public final class ConfirmCloudKeyResponse extends KeyResponse {
    private final String value;

    public ConfirmCloudKeyResponse(String value) {
        // A null value reaches the parent as an empty string, but the field below keeps null, so
        // getValue can still return null.
        super(value == null ? "" : value);
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmCloudKeyResponse)) {
            return false;
        }
        ConfirmCloudKeyResponse that = (ConfirmCloudKeyResponse) other;
        // Compares only this class's own value field.
        return Intrinsics.areEqual(this.value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }

    @Override
    public String toString() {
        return "ConfirmCloudKeyResponse(value=" + this.value + ')';
    }
}
