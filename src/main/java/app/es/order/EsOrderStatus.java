package app.es.order;

import kotlin.jvm.internal.Intrinsics;

/**
 * State of an electronic signature order as the order screen shows it: a form to fill in
 * (EsOrderStatusForm), scans to attach (EsOrderStatusScan), a message from the bank
 * (EsOrderStatusHtml), information only (EsOrderStatusInfo), or plain (EsOrderStatusPlain).
 * Every state carries the status line the screen shows: its name and its colour (an ARGB int).
 */
public abstract class EsOrderStatus {
    private final String name;
    private final int color;

    protected EsOrderStatus(String name, int color) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.color = color;
    }

    public final String getName() {
        return this.name;
    }

    public final int getColor() {
        return this.color;
    }
}
