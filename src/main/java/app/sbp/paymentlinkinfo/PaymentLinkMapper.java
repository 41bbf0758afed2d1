package app.sbp.paymentlinkinfo;

import android.graphics.Bitmap;

import app.model4.SbpB2BPaymentLinkModel;
import app.qr.QrBitmapEncoder;

import com.google.zxing.WriterException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a loaded SBP B2B payment link to its screen model: the link and the QR picture are the
 * link's payload, the link id its QR id, the creation date its registration date; VAT is shown
 * only when the link has VAT (hasNds "1"); a static QR (type "0") is the reusable kind.
 */
public final class PaymentLinkMapper {
    public static final PaymentLinkMapper INSTANCE = new PaymentLinkMapper();

    /** Side of the QR picture in pixels. */
    private static final int QR_SIZE = 512;

    private PaymentLinkMapper() {
    }

    public final PaymentLinkScreenModel map(SbpB2BPaymentLinkModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String payload = orEmpty(from.getPayload());
        String qrType = orEmpty(from.getQrType());
        return new PaymentLinkScreenModel(
                orEmpty(from.getMerchantName()),
                orEmpty(from.getStatus()),
                qrType,
                "0".equals(qrType) ? "1" : "0",
                payload,
                orEmpty(from.getAccount()),
                orEmpty(from.getAmount()),
                "1".equals(from.getHasNds()) ? orEmpty(from.getNdsAmount()) : "",
                orEmpty(from.getMerchantName()),
                orEmpty(from.getPaymentPurpose()),
                orEmpty(from.getDateReg()),
                orEmpty(from.getQrId()),
                orEmpty(from.getExpirationDate()),
                payload,
                qrBitmap(payload));
    }

    private static Bitmap qrBitmap(String payload) {
        if (payload.length() == 0) {
            return null;
        }
        try {
            return QrBitmapEncoder.INSTANCE.encode(payload, QR_SIZE);
        } catch (WriterException e) {
            return null;
        }
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
