/*
 * Wraps one INN string, which may be null, as a value compared, hashed and printed by that string
 * alone.
 */
package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * The INN whose indicator report is asked for (GET indicator/{inn}/report).
 */
public final class InnRequest {
    private final String inn;

    public InnRequest(String inn) {
        this.inn = inn;
    }

    public final String getInn() {
        return this.inn;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InnRequest)) {
            return false;
        }
        InnRequest that = (InnRequest) other;
        // Two requests whose inn is null count as equal.
        return Intrinsics.areEqual(this.inn, that.inn);
    }

    @Override
    public int hashCode() {
        // Null-safe: a null inn hashes to 31 instead of throwing.
        return Objects.hash(inn);
    }

    @Override
    public String toString() {
        return "InnRequest(inn=" + this.inn + ')';
    }
}
