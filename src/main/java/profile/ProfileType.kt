package profile

import app.profile.SignKeyType

/**
 * The type of an SBP payment link's QR code by the code the link holds: "0" a reusable (static)
 * code, "1" a one-time (dynamic) one (SignKeyType's codes, as the link's QR_TYPE is filled), as app.sbp.paymentlinkinfo.PaymentLinkMapper reads it.
 * nameResId is the label, the same as the matching SignKeyType's.
 */
enum class ProfileType(val code: String, val nameResId: Int) {
    REUSABLE("0", SignKeyType.CONSTANT.nameResId),
    ONE_TIME("1", SignKeyType.DISPOSABLE.nameResId);

    companion object {
        /** The type with this code, or null for another code. */
        @JvmStatic
        fun fromCode(code: String?): ProfileType? = entries.firstOrNull { it.code == code }
    }
}
