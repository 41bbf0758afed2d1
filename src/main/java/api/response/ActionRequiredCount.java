/*
 * Immutable holder for one count, with value equality over that single field.
 */
package api.response;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET weblite/count/actionRequired (BankApi.getActionRequiredCount).
 */
public final class ActionRequiredCount {
    /**
     * The count is a boxed Integer, so null stays distinct from zero; callers unboxing it must
     * check for null first.
     */
    private final Integer count;

    public ActionRequiredCount(Integer count) {
        this.count = count;
    }

    public final Integer getCount() {
        return this.count;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionRequiredCount)) {
            return false;
        }
        ActionRequiredCount that = (ActionRequiredCount) other;
        // Null-safe comparison, so two holders with null counts are equal.
        return Intrinsics.areEqual(this.count, that.count);
    }

    @Override
    public int hashCode() {
        return Objects.hash(count);
    }

    @Override
    public String toString() {
        return "ActionRequiredCount(count=" + this.count + ')';
    }
}
