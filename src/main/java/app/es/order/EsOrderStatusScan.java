/*
 * Status variant for an order that needs scans attached. Besides the name and color of
 * EsOrderStatus it carries the category's EsOrderStatusParam, which equals, hashCode and toString
 * all include.
 */
package app.es.order;

import kotlin.jvm.internal.Intrinsics;

/** Scans must be attached to the order; param holds their instructions (null without them). */
public final class EsOrderStatusScan extends EsOrderStatus {
    /**
     * May be null; equals, hashCode and toString each accept a null param.
     */
    private final EsOrderStatusParam param;

    public EsOrderStatusScan(EsOrderStatusParam param, String name, int color) {
        super(name, color);
        this.param = param;
    }

    public final EsOrderStatusParam getParam() {
        return this.param;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EsOrderStatusScan)) {
            return false;
        }
        EsOrderStatusScan other = (EsOrderStatusScan) obj;
        return Intrinsics.areEqual(this.param, other.param)
                && getName().equals(other.getName()) && getColor() == other.getColor();
    }

    @Override
    public int hashCode() {
        // The hash starts from the param, 0 when it is null, then folds in the name and then the
        // color as result*31 + part.
        int result = (this.param == null ? 0 : this.param.hashCode());
        result = result * 31 + getName().hashCode();
        result = result * 31 + Integer.hashCode(getColor());
        return result;
    }

    @Override
    public String toString() {
        return "EsOrderStatusScan(param=" + this.param + ", name=" + getName() + ", color=" + getColor() + ")";
    }
}
