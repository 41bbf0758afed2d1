package document

import app.resource.ids.ColorRes
import com.melrinia.mobile.R

/**
 * Binding status of an SBP QR code's customer (app.merchant.MerchantCustomerItem.status): waiting
 * for the customer to bind (the QR code is shown), bound, or the binding cancelled. statusNameResId
 * is its label, indicatingColor the colour of that label (as the document statuses' colours).
 */
enum class MerchantStatus(val statusNameResId: Int, val indicatingColor: Int) {
    WAITING_FOR_BINDING(R.string.merchant_status_waiting_for_binding, ColorRes.statusPartlySigned),
    CLIENT_BOUND(R.string.merchant_status_client_bound, ColorRes.statusExecuted),
    BINDING_CANCELED(R.string.merchant_status_binding_canceled, ColorRes.statusRejected)
}
