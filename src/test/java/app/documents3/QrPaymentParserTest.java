/*
 * Checks QrPaymentParser on payment QR texts through its singleton, blocking on each result. Keyed
 * values after the ST00012 header are mapped to the app's field names, and unknown keys and empty
 * values are dropped. A link of the second form yields a QR_ID only when the flag is true and the
 * id is accepted. Any other text gives an unsupported error with empty content.
 */
package app.documents3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.resource.ids.ResourceIds2;

import com.melrinia.mobile.presentation.feature.payments.choose.model.QrContentPrepareResult;

import java.util.Locale;
import java.util.Map;

import org.junit.Test;

/** Payment QR texts as the payment choice reads them (PaymentWizardProvider.getPaymentChooseModel). */
public class QrPaymentParserTest {
    private static QrContentPrepareResult parse(String text, boolean sbpEnabled) {
        return QrPaymentParser.INSTANCE.parse(text, sbpEnabled).blockingGet();
    }

    @Test
    public void aStandardPaymentCodeFillsTheRublePaymentFieldsEvenWithEqualsInAValue() {
        // Purpose contains both a colon and an equals sign, and its value is expected back whole,
        // so only the first equals sign of a pair splits key from value.
        QrContentPrepareResult result = parse("ST00012|Name=ООО «Ромашка»|PersonalAcc=40702810900000000001|BankName=ПАО Банк"
                + "|BIC=044525225|CorrespAcc=30101810400000000225|Sum=1234567|Purpose=Счёт 5: 2 шт x 100 = 200|PayeeINN=7707083893|KPP=773601001"
                + "|CBC=18210102010011000110|OKTMO=45000000|DrawerStatus=01|TaxPeriod=МС.03.2030|UIN=0|", false);
        Map<String, String> fields = result.getContent();
        assertNull(result.getErrorResId());
        // The guillemets around the name come back as straight double quotes.
        assertEquals("ООО \"Ромашка\"", fields.get("RCPT_NAME"));
        assertEquals("40702810900000000001", fields.get("RCPT_ACCOUNT"));
        assertEquals("044525225", fields.get("RCPT_BANK_BIC"));
        assertEquals("30101810400000000225", fields.get("RCPT_BANK_ACC"));
        // Sum 1234567 becomes 12345.67: the last two digits become the fraction.
        assertEquals("12345.67", fields.get("AMOUNT"));
        assertEquals("Счёт 5: 2 шт x 100 = 200", fields.get("PAYMENT_DETAILS"));
        assertEquals("7707083893", fields.get("RCPT_INN"));
        assertEquals("773601001", fields.get("RCPT_KPP"));
        // CBC, OKTMO and DrawerStatus land in CHARGE_ fields, and UIN 0 goes to CODE.
        assertEquals("18210102010011000110", fields.get("CHARGE_KBK"));
        assertEquals("45000000", fields.get("CHARGE_OKATO"));
        assertEquals("01", fields.get("CHARGE_CREATOR"));
        assertEquals("МС.03.2030", fields.get("CHARGE_PERIOD"));
        assertEquals("0", fields.get("CODE"));
    }

    @Test
    public void theSeparatorIsTheCharacterAfterTheHeaderAndTheSumUsesADotInAnyLocale() {
        Locale before = Locale.getDefault();
        try {
            // The Russian locale writes decimals with a comma, so this checks that the amount
            // still uses a dot.
            Locale.setDefault(new Locale("ru", "RU"));
            // The character after the header, #, is the separator, so the | inside Name stays in
            // the value. Sum 5 becomes 0.05, Unknown is dropped, and the empty Purpose and KPP
            // values are left out, so only two fields remain.
            Map<String, String> fields = parse("ST00012#Name=A|B#Sum=5#Unknown=x#Purpose=##KPP=#", false).getContent();
            assertEquals("A|B", fields.get("RCPT_NAME"));
            assertEquals("0.05", fields.get("AMOUNT"));
            assertFalse(fields.containsKey("RCPT_KPP"));
            assertFalse(fields.containsKey("PAYMENT_DETAILS"));
            assertEquals(2, fields.size());
        } finally {
            // Restores the default locale so later tests run under the original one.
            Locale.setDefault(before);
        }
    }

    @Test
    public void aCbrPayLinkGivesItsQrIdAndOtherTextIsUnsupported() {
        String id = "AS1000670LSS7DN18SJQDNP4B05KLJL2";
        QrContentPrepareResult link = parse("https://b2b.cbrpay.ru/BS1A0054/" + id, true);
        assertEquals(id, link.getContent().get("QR_ID"));
        assertNull(link.getErrorResId());
        // The same link with the flag false gives the unavailable error instead of an id.
        assertEquals(Integer.valueOf(ResourceIds2.qrPaymentUnavailable), parse("https://b2b.cbrpay.ru/BS1A0054/" + id, false).getErrorResId());
        // The same id in lowercase is rejected as invalid.
        assertEquals(Integer.valueOf(ResourceIds2.qrIdInvalid), parse("https://b2b.cbrpay.ru/BS1A0054/as1000670lss7dn18sjqdnp4b05kljl2", true).getErrorResId());
        // A link of any other form is unsupported and comes back with an empty content map.
        QrContentPrepareResult other = parse("https://example.com/pay?sum=10", true);
        assertEquals(Integer.valueOf(ResourceIds2.qrUnsupported), other.getErrorResId());
        assertEquals(0, other.getContent().size());
    }
}
