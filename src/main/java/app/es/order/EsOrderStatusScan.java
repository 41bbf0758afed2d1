package app.es.order;

import kotlin.jvm.internal.Intrinsics;

/** Scans must be attached to the order; param holds their instructions (null without them). */
public final class EsOrderStatusScan extends EsOrderStatus {
    private final EsOrderStatusParam param;

    public EsOrderStatusScan(EsOrderStatusParam param) {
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
        return Intrinsics.areEqual(this.param, other.param);
    }

    @Override
    public int hashCode() {
        int result = (this.param == null ? 0 : this.param.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "EsOrderStatusScan(param=" + this.param + ")";
    }
}
