/*
 * Holds keyId, sign and timestamp strings plus an optional string-to-string extContent map, with
 * value equality over all four. The three strings must be non-null. extContent alone may be null,
 * and equals, hashCode and toString each handle that.
 */
package api.request;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SingleSignRequestBody {

    private final String keyId;

    private final String sign;

    private final String timestamp;

    private final Map<String, String> extContent;

    public SingleSignRequestBody(
            String keyId,
            String sign,
            String timestamp,
            Map<String, String> extContent
    ) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(sign, "sign");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        this.keyId = keyId;
        this.sign = sign;
        this.timestamp = timestamp;
        // The caller's map reference is stored as is, so changing that map later changes this
        // object's hash and equality.
        this.extContent = extContent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SingleSignRequestBody)) return false;
        SingleSignRequestBody other = (SingleSignRequestBody) o;
        if (!Intrinsics.areEqual(this.keyId, other.keyId)) return false;
        if (!Intrinsics.areEqual(this.sign, other.sign)) return false;
        if (!Intrinsics.areEqual(this.timestamp, other.timestamp)) return false;
        if (!Intrinsics.areEqual(this.extContent, other.extContent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.keyId.hashCode() * 31 + this.sign.hashCode();
        i = i * 31 + this.timestamp.hashCode();
        i = i * 31;
        Map<String, String> extContent = this.extContent;
        // A null map adds 0, and so does an empty map, since an empty Map's hash is 0. Both
        // therefore give the same hash, although equals tells them apart.
        return i + (extContent == null ? 0 : extContent.hashCode());
    }

    @Override
    public String toString() {
        return "SingleSignRequestBody(keyId=" + this.keyId + ", sign=" + this.sign + ", timestamp=" + this.timestamp + ", extContent=" + this.extContent + ")";
    }
}
