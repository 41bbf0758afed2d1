package app.es.order;

/** The bank answered with a message (the order's HTML message) to show. */
public final class EsOrderStatusHtml extends EsOrderStatus {
    public static final EsOrderStatusHtml INSTANCE = new EsOrderStatusHtml();

    private EsOrderStatusHtml() {
    }

    @Override
    public String toString() {
        return "EsOrderStatusHtml";
    }
}
