package app.es.order;

/** The order is shown as it is, with no form or scans. */
public final class EsOrderStatusPlain extends EsOrderStatus {
    public static final EsOrderStatusPlain INSTANCE = new EsOrderStatusPlain();

    private EsOrderStatusPlain() {
    }

    @Override
    public String toString() {
        return "EsOrderStatusPlain";
    }
}
