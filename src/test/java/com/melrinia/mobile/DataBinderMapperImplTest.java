/*
 * Checks the generated DataBinderMapperImpl both through DataBindingUtil and by calling it
 * directly. It covers lookups by layout id and by a root's tag, and a payment layout whose binding
 * comes from another mapper. It also covers the refusal of wrong or missing tags, and setVariable
 * on a step binding.
 */
package com.melrinia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import app.binding.FragmentPaymentViewBinding;
import app.binding.RowKeyValueBinding;
import app.binding.SelfWizardMySelfStepBinding;

import binding.FragmentCashRequsetViewBindingImpl;

import payment.document2.PaymentDocument;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's data binding mapper as DataBindingUtil reaches it: looked up by name, merged after the hand-written mappers. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    /**
     * A set-up AppCompatActivity wrapped in AppTheme gives the inflater a themed context for the
     * app's layouts.
     */
    private static LayoutInflater inflater() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        return LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));
    }

    @Test
    public void dataBindingUtilFindsTheAppsLayoutsByIdAndByTagAndKeepsTheScreensBindings() {
        LayoutInflater inflater = inflater();
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.row_key_value, null, false) instanceof RowKeyValueBinding);
        // Inflated without data binding, so bind() must find the mapper from the root view's tag
        // alone.
        View root = inflater.inflate(R.layout.fragment_cash_requset_view, null, false);
        assertTrue(DataBindingUtil.bind(root) instanceof FragmentCashRequsetViewBindingImpl);
        // The payment mapper answers fragment_payment_view first: the screen keeps its binding, not the app's Impl.
        assertEquals(FragmentPaymentViewBinding.class,
                DataBindingUtil.inflate(inflater, R.layout.fragment_payment_view, null, false).getClass());
    }

    @Test
    public void aRootWithoutItsLayoutsTagIsRefused() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View root = inflater().inflate(R.layout.row_key_value, null, false);
        try {
            // The root carries row_key_value's tag but the id asks for popup_window_list, so the
            // tag check throws IllegalArgumentException.
            mapper.getDataBinder(null, root, R.layout.popup_window_list);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("The tag for popup_window_list is invalid"));
        }
        // With the tag cleared, the mapper must throw a plain RuntimeException; the
        // IllegalArgumentException catch comes first, so that subtype fails the test.
        root.setTag(null);
        try {
            mapper.getDataBinder(null, root, R.layout.row_key_value);
            fail();
        } catch (IllegalArgumentException e) {
            fail("a missing tag is not a wrong tag");
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // popup_item yields null even with no tag, so it is not one of this mapper's layouts; its
        // tag name likewise maps to 0 below.
        assertNull(mapper.getDataBinder(null, root, R.layout.popup_item));
        assertEquals(0, mapper.getLayoutId("layout/popup_item_0"));
        assertEquals(R.layout.fragment_cash_requset_view, mapper.getLayoutId("layout/fragment_cash_requset_view_0"));
    }

    /** The own-accounts transfer step's binding takes its document through the generic setter too: the amount field shows its amount. */
    @Test
    public void theTransferStepsBindingTakesItsDocumentThroughTheGenericSetter() {
        SelfWizardMySelfStepBinding binding = DataBindingUtil.inflate(inflater(), R.layout.fragment_self_wizard_my_self_step, null, false);
        // A document with empty maps and an empty list; only its amount field matters here.
        PaymentDocument document = new PaymentDocument(new java.util.HashMap<>(), java.util.Collections.emptyMap(), "payment", false, false, "", "", new java.util.ArrayList<>());
        document.getAmountField().setText("150.00");
        // setVariable with id 0 must accept the document, returning true, and push its amount into
        // efAmount.
        assertTrue(binding.setVariable(0, document));
        assertEquals("150.00", binding.efAmount.getText());
    }
}
