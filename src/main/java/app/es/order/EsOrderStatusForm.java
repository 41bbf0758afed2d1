/*
 * Form state of a signature order. equals and hashCode use the same four values: the param, the
 * allowed flag, and the name and colour inherited from EsOrderStatus. Two forms are equal only
 * when all four match, and a null param equals only another null param.
 */
package app.es.order;

import kotlin.jvm.internal.Intrinsics;

/** The order is a form to fill in; param holds the settings for the employee's category (null without them), allowed whether it may be saved. */
public final class EsOrderStatusForm extends EsOrderStatus {
    private final EsOrderStatusParam param;
    private final boolean allowed;

    public EsOrderStatusForm(EsOrderStatusParam param, boolean allowed, String name, int color) {
        super(name, color);
        this.param = param;
        this.allowed = allowed;
    }

    public final EsOrderStatusParam getParam() {
        return this.param;
    }

    public final boolean isAllowed() {
        return this.allowed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EsOrderStatusForm)) {
            return false;
        }
        EsOrderStatusForm other = (EsOrderStatusForm) obj;
        // Intrinsics.areEqual handles a null param on either side. The name is non-null because
        // the base constructor checks it.
        return Intrinsics.areEqual(this.param, other.param)
                && this.allowed == other.allowed
                && getName().equals(other.getName()) && getColor() == other.getColor();
    }

    @Override
    public int hashCode() {
        // A null param hashes as 0, which matches equals treating two null params as equal.
        int result = (this.param == null ? 0 : this.param.hashCode());
        result = result * 31 + Boolean.hashCode(this.allowed);
        result = result * 31 + getName().hashCode();
        result = result * 31 + Integer.hashCode(getColor());
        return result;
    }

    @Override
    public String toString() {
        return "EsOrderStatusForm(param=" + this.param + ", allowed=" + this.allowed + ", name=" + getName() + ", color=" + getColor() + ")";
    }
}
