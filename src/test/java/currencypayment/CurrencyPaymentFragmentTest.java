/*
 * Renders a currency payment in CurrencyPaymentFragment inside a Robolectric activity and checks
 * the data-bound rows. Values must be copied from the document content, while labels and row
 * visibility are chosen by the RESIDENT system property. open sets that property first and then
 * builds the fragment from the same fixed payment, so each test varies only residency.
 */
package currencypayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.binding.DocumentPaymentBinding;
import app.document.DocModel;
import app.document.DocStatus;

import com.melrinia.mobile.App;
import com.melrinia.mobile.R;

import document.addparams.DocumentViewAddParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The currency payment's view on the document screen: its fields in the rows, labels and blocks by the client's residency. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyPaymentFragmentTest {

    /**
     * Only the content map is asserted on; the remaining constructor arguments are fixed.
     */
    private static DocModel payment() {
        Map<String, String> content = new HashMap<>();
        content.put("RCPT_NAME", "ACME Ltd");
        content.put("AMOUNT", "1500.00");
        content.put("AMOUNT_CURRENCY", "USD");
        content.put("CLN_OKPO", "12345678");
        // PAYMENT_TYPE "0" must be shown as the payment_type_zero string, not as the raw code.
        content.put("PAYMENT_TYPE", "0");
        // "1" here must leave the origin-country-unknown checkbox checked.
        content.put("ORIGIN_COUNTRY_UNKNOWN", "1");
        return new DocModel(DocStatus.Companion.DEFAULT, "7", null, "currency_payment", content, new HashMap<>(), 0, "", false,
                new ArrayList<>(), new ArrayList<>(), "", "", "", "", 1, 0, "", "", "", "", "", false, true, true, false, 1, null, "");
    }

    private static DocumentPaymentBinding open(String resident) {
        // Set before the fragment exists, so its bindings see the residency from the start: "1"
        // gives the resident labels and "0" the non-resident ones.
        App.Companion.getComponent().getSystemProperties().setProperties(Collections.singletonMap("RESIDENT", resident));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CurrencyPaymentFragment fragment = CurrencyPaymentFragment.Companion.newInstance(payment(), new DocumentViewAddParams(true));
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        DocumentPaymentBinding binding = DataBindingUtil.getBinding(fragment.requireView());
        // Flushes pending data binding, so the text and visibility reads below see the bound
        // values.
        binding.executePendingBindings();
        return binding;
    }

    /**
     * Converts CharSequence to String so assertEquals compares content.
     */
    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void showsTheFieldsOfAResidentsPayment() {
        DocumentPaymentBinding binding = open("1");
        assertEquals("ACME Ltd", text(binding.rowRcptName.value));
        assertEquals(binding.getRoot().getContext().getString(R.string.label_rcpt_name_resident), text(binding.rowRcptName.label));
        assertEquals("1500.00", text(binding.rowAmount.value));
        assertEquals("USD", text(binding.rowAmount.secondValue));
        // The payment type row shows the string resource chosen by the code, not the code itself.
        assertEquals(binding.getRoot().getContext().getString(R.string.payment_type_zero), text(binding.rowPaymentType.value));
        // The OKPO row is visible for a resident and gone for a non-resident.
        assertEquals(View.VISIBLE, binding.rowClnOkpo.getRoot().getVisibility());
        assertEquals(View.VISIBLE, binding.receiverDivider.getVisibility());
        // Of the dividers and blocks, only the receiver one shows for this payment.
        assertEquals(View.GONE, binding.intermediaryDivider.getVisibility());
        assertEquals(View.GONE, binding.correspondentGroup.getVisibility());
        assertTrue(binding.originCountryUnknownCheckBox.isChecked());
        // Hidden, while the sibling unknown-origin box stays checked.
        assertEquals(View.GONE, binding.originCountryNotRequiredCheckBox.getVisibility());
    }

    @Test
    public void thePaymentSpeedRowIsNotLabelledAsThePaymentType() {
        DocumentPaymentBinding binding = open("1");
        assertEquals(binding.getRoot().getContext().getString(R.string.label_payment_type), text(binding.rowPaymentType.label));
        // Compares the two rows' labels directly, so the speed row must carry its own label.
        assertNotEquals(text(binding.rowPaymentType.label), text(binding.rowPaymentSpeed.label));
    }

    @Test
    public void aNonResidentGetsItsLabelsAndNoOkpoRow() {
        DocumentPaymentBinding binding = open("0");
        assertEquals(binding.getRoot().getContext().getString(R.string.label_rcpt_name_not_resident), text(binding.rowRcptName.label));
        assertEquals(View.GONE, binding.rowClnOkpo.getRoot().getVisibility());
    }
}
