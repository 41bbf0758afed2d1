/*
 * Builds a document with a single SWIFT requisites block holding an account field and a bank BIC
 * field, binds it with RootProcessor into a root view, and finds the SwiftFieldsView in the drawn
 * tree. It then drives the block through its binding's inputs. The checks cover the input rules
 * that come from the account metadata and the write-back into the block model. They also cover the
 * reference icon raising a thesaurus callback, setRequisite filling the BIC, and an empty BIC
 * blocking signing.
 */
package requisites.field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import app.form.meta.FieldMetadata;
import app.form.model.BindingModel;
import app.form.model.FieldDescriptor;
import app.observable.ObservableFlag;
import app.observable.ObservableValue;
import app.settings2.ThesaurusType;
import app.swift.SwiftFieldsView;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.construction.views.base.root.ConstructorRootView;

import databinding.SwiftFieldsViewBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import model.ConstructorDocument;
import model.ConstructorThesaurusCallParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A SWIFT account-and-bank block of the constructor form, drawn by RootProcessor through SwiftFieldsView. */
@RunWith(RobolectricTestRunner.class)
public class RootProcessorRequisitesViewTest {
    /** The form is drawn in its activity, under the app's theme. */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * Adds one field to both maps: roles maps the role to the field name, and fields maps the
     * field name to a descriptor holding the given value, an empty ObservableFlag, a true
     * ObservableValue and meta, which may be null as it is for the BIC field.
     */
    private static void field(Map<String, FieldDescriptor> fields, Map<String, String> roles, String role, String name, String value, FieldMetadata meta) {
        roles.put(role, name);
        fields.put(name, new FieldDescriptor(name, new ObservableFlag<>(value), new ObservableFlag<>(""), new ObservableValue<>(true), meta));
    }

    /**
     * Searches the view tree depth first and returns the first SwiftFieldsView in child order, or
     * null when there is none.
     */
    private static SwiftFieldsView find(View view) {
        if (view instanceof SwiftFieldsView) {
            return (SwiftFieldsView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SwiftFieldsView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showsEditsAndFillsTheBlockThroughItsViewAndOpensTheSwiftReference() {
        // LinkedHashMaps keep insertion order, so the account field stays ahead of the BIC field
        // in both maps.
        Map<String, FieldDescriptor> fields = new LinkedHashMap<>();
        Map<String, String> roles = new LinkedHashMap<>();
        field(fields, roles, "accountFieldName", "RCPT_ACCOUNT", "40702", new FieldMetadata("RCPT_ACCOUNT", "Account", "number", "8", true, Collections.emptyList()));
        field(fields, roles, "bankBicFieldName", "RCPT_SWIFT", "", null);
        // "RCPT_BANK" is the component name that the thesaurus call reports and that setRequisite
        // uses to reach this block.
        BindingModel block = new BindingModel(new ObservableValue<>(true), fields, roles, "Recipient's bank", true, "RCPT_BANK",
                FieldType.BANK_ACCOUNT_REQUISITES_SWIFT, new ArrayList<>());
        ConstructorDocument document = new ConstructorDocument("1", "Payment", "payment", true, false, false,
                Collections.singletonList(block), false, "payment");
        RootProcessor processor = new RootProcessor();
        // Captures each thesaurus request the processor raises; the lambda returns Unit as a
        // Kotlin function type requires.
        List<ConstructorThesaurusCallParam> calls = new ArrayList<>();
        processor.setThesaurusCallback(call -> {
            calls.add(call);
            return Unit.INSTANCE;
        });
        ConstructorRootView root = new ConstructorRootView(context, null);
        // Calls bind with its fourth argument left at its Kotlin default: mask 8 has bit 3 set, so
        // the false passed in that place is not used.
        RootProcessor.bind$default(processor, context, document, root, false, 8, null);

        // The binding's inputs are used from here on, just as a user would reach them.
        SwiftFieldsViewBinding view = (SwiftFieldsViewBinding) find(root).getBinding();
        assertEquals("40702", view.accountInput.getText().toString());
        // The bank name input's grandparent container is GONE in this block.
        assertEquals(View.GONE, ((View) view.bankNameInput.getParent().getParent()).getVisibility());
        // The metadata's rules: digits and '.' only, at most 8 characters.
        view.accountInput.setText("4070281x");
        // Text containing a letter leaves the field empty; it keeps neither the old 40702 nor the
        // digits before the x.
        assertEquals("", view.accountInput.getText().toString());
        view.accountInput.setText("407028100");
        // Nine digits are cut to the first eight, 407028100 to 40702810, and that value reaches
        // the block model under the account role.
        assertEquals("40702810", view.accountInput.getText().toString());
        assertEquals("40702810", block.getValue("accountFieldName").toString());
        assertTrue(processor.hasChanges());

        // Clicking the reference input's end icon raises one SWIFT thesaurus call that names this
        // block's component.
        view.swiftReferenceInput.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        assertEquals(ThesaurusType.SWIFT, calls.get(0).getType());
        assertEquals("RCPT_BANK", calls.get(0).getComponentName());
        // setRequisite writes by block component and role, and the BIC input then shows the new
        // value.
        processor.setRequisite(FieldType.BANK_ACCOUNT_REQUISITES_SWIFT, "RCPT_BANK", "bankBicFieldName", "DEUTDEFF");
        assertEquals("DEUTDEFF", view.bankBicInput.getText().toString());

        view.bankBicInput.setText("");
        // Emptying the BIC makes signing unavailable, and after that check the BIC input carries
        // an error.
        assertFalse(processor.isSignAvailable(context));
        assertTrue(view.bankBicInput.getError() != null);
    }
}
