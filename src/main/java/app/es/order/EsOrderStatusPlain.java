/*
 * Status variant for an order shown as it is; it adds nothing to the name and color of
 * EsOrderStatus and is compared by class, name and color.
 */
package app.es.order;

/** The order is shown as it is, with no form or scans. */
public final class EsOrderStatusPlain extends EsOrderStatus {
    public EsOrderStatusPlain(String name, int color) {
        super(name, color);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class check makes an Html or Info status with the same name and color unequal to
        // this one.
        if (!(obj instanceof EsOrderStatusPlain)) {
            return false;
        }
        EsOrderStatusPlain other = (EsOrderStatusPlain) obj;
        return getName().equals(other.getName()) && getColor() == other.getColor();
    }

    @Override
    public int hashCode() {
        return getName().hashCode() * 31 + Integer.hashCode(getColor());
    }

    @Override
    public String toString() {
        return "EsOrderStatusPlain(name=" + getName() + ", color=" + getColor() + ")";
    }
}
