package payment.document2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * A payment document's named fields stand under abstract keys that the document type's key table
 * (registry.DocumentTypeRegistry) maps to the keys the document is saved with.
 */
public class PaymentDocumentFieldsTest {
    @Test
    public void aNamedFieldAskedForByItsAbstractKeyIsTheSameFieldAndIsSavedUnderTheDocumentsKey() {
        Map<String, String> content = new HashMap<>();
        content.put("PAYER_ACCOUNT", "40702810000000000076");
        PaymentDocument document = new PaymentDocument(content, Collections.emptyMap(), "payment", false, false, "", "", new ArrayList<>());
        assertEquals("40702810000000000076", document.getPayerAccount().getDisplayText());
        assertSame(document.getPayerAccount(), document.getField("ABSTRACT_PAYER_ACCOUNT"));
        document.getField("ABSTRACT_PAYER_ACCOUNT").setText("40702810000000000090");
        assertEquals("40702810000000000090", document.toMap().get("PAYER_ACCOUNT"));
    }
}
