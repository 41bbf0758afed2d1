/*
 * Status variant for an order shown for information only; it adds nothing to the name and color of
 * EsOrderStatus and is compared by class, name and color.
 */
package app.es.order;

/** The order is shown for information only. */
public final class EsOrderStatusInfo extends EsOrderStatus {
    public EsOrderStatusInfo(String name, int color) {
        super(name, color);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class check makes a Plain or Html status with the same name and color unequal to
        // this one.
        if (!(obj instanceof EsOrderStatusInfo)) {
            return false;
        }
        EsOrderStatusInfo other = (EsOrderStatusInfo) obj;
        return getName().equals(other.getName()) && getColor() == other.getColor();
    }

    @Override
    public int hashCode() {
        return getName().hashCode() * 31 + Integer.hashCode(getColor());
    }

    @Override
    public String toString() {
        return "EsOrderStatusInfo(name=" + getName() + ", color=" + getColor() + ")";
    }
}
