/*
 * Status variant for an order whose bank answer is an HTML message to show; it adds no state of
 * its own to EsOrderStatus and is compared by class, name and color.
 */
package app.es.order;

/** The bank answered with a message (the order's HTML message) to show. */
public final class EsOrderStatusHtml extends EsOrderStatus {
    public EsOrderStatusHtml(String name, int color) {
        super(name, color);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another EsOrderStatusHtml can be equal, so an Info or Plain status with the same
        // name and color still differs.
        if (!(obj instanceof EsOrderStatusHtml)) {
            return false;
        }
        EsOrderStatusHtml other = (EsOrderStatusHtml) obj;
        return getName().equals(other.getName()) && getColor() == other.getColor();
    }

    @Override
    public int hashCode() {
        return getName().hashCode() * 31 + Integer.hashCode(getColor());
    }

    @Override
    public String toString() {
        return "EsOrderStatusHtml(name=" + getName() + ", color=" + getColor() + ")";
    }
}
