package profile

import app.profile.SignKeyType

/**
 * The type of an SBP payment link's QR code by the code the link holds: "01" a reusable (static)
 * code, "02" a one-time (dynamic) one, as app.sbp.paymentlinkinfo.PaymentLinkMapper reads it.
 * nameResId is the label, the same as the matching SignKeyType's.
 */
enum class ProfileType(val code: String, val nameResId: Int) {
    REUSABLE("01", SignKeyType.CONSTANT.nameResId),
    ONE_TIME("02", SignKeyType.DISPOSABLE.nameResId);

    companion object {
        /** The type with this code, or null for another code. */
        @JvmStatic
        fun fromCode(code: String?): ProfileType? = entries.firstOrNull { it.code == code }
    }
}
