/*
 * Wraps the key creation body. Unlike the other requests here, the class is not final, and
 * CreateEsRequestWrapper extends it without changing equality.
 */
package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates a cloud signature key (POST /api/cloudEs/keys) from the given body.
 */
public class CreateCloudKeyRequest {
    private final CreateEsRequestBody body;

    public CreateCloudKeyRequest(CreateEsRequestBody body) {
        this.body = body;
    }

    public final CreateEsRequestBody getBody() {
        return this.body;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof lets subclasses through. A CreateEsRequestWrapper and a CreateCloudKeyRequest
        // with equal bodies therefore compare equal in both directions.
        if (!(other instanceof CreateCloudKeyRequest)) {
            return false;
        }
        CreateCloudKeyRequest that = (CreateCloudKeyRequest) other;
        return Intrinsics.areEqual(this.body, that.body);
    }

    @Override
    public int hashCode() {
        return Objects.hash(body);
    }

    @Override
    public String toString() {
        return "CreateCloudKeyRequest(body=" + this.body + ')';
    }
}
