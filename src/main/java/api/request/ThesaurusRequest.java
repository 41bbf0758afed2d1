package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Names one reference book (GET refs/{refName}).
 */
public final class ThesaurusRequest {
    private final String refName;

    public ThesaurusRequest(String refName) {
        this.refName = refName;
    }

    public final String getRefName() {
        return this.refName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThesaurusRequest)) {
            return false;
        }
        ThesaurusRequest that = (ThesaurusRequest) other;
        return Intrinsics.areEqual(this.refName, that.refName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(refName);
    }

    @Override
    public String toString() {
        return "ThesaurusRequest(refName=" + this.refName + ')';
    }
}
