package standin.bank;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Part of the stand-in bank: the registration of SBP QR codes. Once the code sent for it signs a
 * merchant's QR code registration (sbp_qr_code_reg) or a payment link's (sbp_b2b_qr_code_reg), the bank
 * registers the code under the document's id: a row of SBP_QR_CODE_REF (a merchant's QR code, read by its
 * doc_id) or of SBP_B2B_QR_CODE_REF with its topic (a payment link, read by its id), holding the saved
 * document's merchant, amount, account, purpose, kind, registration date (today), validity (a link's as the date it ends, and its VAT: has_nds, nds_rate, nds_amount) and the QR code's id and payload the bank gives it;
 * a QR code for a customer also adds the customer, waiting for binding, to the merchant's SBP_CUSTOMERS_REF.
 * A merchant's QR code row with a payload and no content (registered here or from the data file) gets as content
 * the QR picture of its payload, a Base64 PNG, as the bank sends it (picture).
 */
final class SbpQrCodeDesk {
    private SbpQrCodeDesk() {
    }

    /** The document of this type and id is signed: a QR code registration becomes the registered code. */
    static void signed(BankServer bank, long organizationId, String type, int id) {
        Map<?, ?> content = bank.documentContent(organizationId, type, id);
        if (content == null) {
            return;
        }
        String today = LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        if (type.equals("sbp_qr_code_reg")) {
            String qrId = "AS" + (1000000000L + id);
            bank.refRow("SBP_QR_CODE_REF", "doc_id", String.valueOf(id), "qr_id", qrId, "merchant_id", value(content, "MERCHANT_ID"),
                    "merchant_name", value(content, "MERCHANT_NAME"), "amount", value(content, "AMOUNT"), "account", value(content, "ACCOUNT"),
                    "payment_purpose", value(content, "PAYMENT_PURPOSE"), "payload", "https://qr.nspk.ru/" + qrId, "nds_rate", value(content, "NDS_RATE"),
                    "qr_type", value(content, "QR_TYPE"), "description", value(content, "DESCRIPTION"), "status", "5", "date_reg", today,
                    "qr_ttl_unit", value(content, "QR_TTL_UNIT"), "qr_ttl_value", value(content, "QR_TTL_VALUE"),
                    "customer_id", value(content, "CUSTOMER_ID"), "customer_name", value(content, "CUSTOMER_NAME"), "subscription_purpose", value(content, "SUBSCRIPTION_PURPOSE"),
                    "subscription_service_id", value(content, "SUBSCRIPTION_SERVICE_ID"), "subscription_service_name", value(content, "SUBSCRIPTION_SERVICE_NAME"));
            if (!value(content, "CUSTOMER_ID").isEmpty() || !value(content, "CUSTOMER_NAME").isEmpty()) {
                // A code for a customer (the add-client wizard's): the merchant's customer, waiting for binding (status 0).
                bank.refRow("SBP_CUSTOMERS_REF", "doc_id", String.valueOf(id), "qr_id", qrId, "merchant_id", value(content, "MERCHANT_ID"),
                        "merchant_name", value(content, "MERCHANT_NAME"), "customer_id", value(content, "CUSTOMER_ID"), "customer_name", value(content, "CUSTOMER_NAME"),
                        "subscription_purpose", value(content, "SUBSCRIPTION_PURPOSE"), "subscription_service_id", value(content, "SUBSCRIPTION_SERVICE_ID"),
                        "subscription_service_name", value(content, "SUBSCRIPTION_SERVICE_NAME"), "status", "0");
            }
        } else if (type.equals("sbp_b2b_qr_code_reg")) {
            String qrId = "BD" + (1000000000L + id);
            String[] columns = {"id", String.valueOf(id), "qr_id", qrId, "qr_type", value(content, "QR_TYPE"), "merchant_id", value(content, "MERCHANT_ID"),
                    "merchant_name", value(content, "MERCHANT_NAME"), "account", value(content, "ACCOUNT"), "amount", value(content, "AMOUNT"),
                    "payment_purpose", value(content, "PAYMENT_PURPOSE"), "payload", "https://qr.nspk.ru/" + qrId, "status", "5",
                    "date_reg", today, "expiration_date", expirationDate(content),
                    "has_nds", value(content, "HAS_NDS"), "nds_rate", value(content, "NDS_RATE"), "nds_amount", value(content, "NDS_AMOUNT")};
            bank.refRow("SBP_B2B_QR_CODE_REF", columns);
            for (int i = 0; i + 1 < columns.length; i += 2) {
                bank.refTopic("SBP_B2B_QR_CODE_REF", String.valueOf(id), columns[i], columns[i + 1]);
            }
        }
    }

    /** The QR code of the payload drawn as a PNG, in Base64. */
    static String picture(String payload) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(payload, BarcodeFormat.QR_CODE, 512, 512);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** When a link registered now stops being valid: its QR_TTL_VALUE of its QR_TTL_UNIT (0 minutes, 1 hours, 2 days) from now; "" without one. */
    private static String expirationDate(Map<?, ?> content) {
        String ttl = value(content, "QR_TTL_VALUE");
        if (!ttl.matches("\\d+")) {
            return "";
        }
        ChronoUnit unit = value(content, "QR_TTL_UNIT").equals("2") ? ChronoUnit.DAYS : value(content, "QR_TTL_UNIT").equals("1") ? ChronoUnit.HOURS : ChronoUnit.MINUTES;
        return LocalDateTime.now().plus(Long.parseLong(ttl), unit).format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"));
    }

    private static String value(Map<?, ?> content, String key) {
        Object value = content.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
