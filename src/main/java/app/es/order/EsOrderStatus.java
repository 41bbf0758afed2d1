package app.es.order;

/**
 * State of an electronic signature order as the order screen shows it: a form to fill in
 * (EsOrderStatusForm), scans to attach (EsOrderStatusScan), a message from the bank
 * (EsOrderStatusHtml), information only (EsOrderStatusInfo), or plain (EsOrderStatusPlain).
 */
public abstract class EsOrderStatus {
    EsOrderStatus() {
    }
}
