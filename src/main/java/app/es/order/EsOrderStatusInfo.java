package app.es.order;

/** The order is shown for information only. */
public final class EsOrderStatusInfo extends EsOrderStatus {
    public static final EsOrderStatusInfo INSTANCE = new EsOrderStatusInfo();

    private EsOrderStatusInfo() {
    }

    @Override
    public String toString() {
        return "EsOrderStatusInfo";
    }
}
