/*
 * Checks PaymentDocumentMapper.buildDocument on an SBP QR registration model that has an empty
 * amount and the one-time QR type.
 */
package app.qr.payment;

import static org.junit.Assert.assertEquals;

import app.profile.QrType;
import app.profile.SystemProperties;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The SBP QR code's post-processor (the wizard's Create). */
public class PaymentDocumentMapperTest {

    @Test
    public void aOneTimeCodeLeftWithoutAmountIsSentWithoutOne() {
        Map<String, String> model = new HashMap<>();
        model.put("AMOUNT", "");
        model.put("QR_TYPE", QrType.DISPOSABLE.getValue());
        // blockingGet waits for the built document. With the disposable type, the empty AMOUNT is
        // sent as an empty string, neither dropped nor set to zero.
        Map<String, Object> sent = new PaymentDocumentMapper(new SystemProperties()).buildDocument(model, "sbp_qr_code_reg").blockingGet();
        assertEquals("", sent.get("AMOUNT"));
    }
}
