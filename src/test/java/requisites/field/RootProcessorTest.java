/*
 * Binds constructor documents into a root view with RootProcessor and drives them through the
 * EditTexts found in the drawn tree. The first test covers required and pattern checks, the values
 * passed to the handler with the client comment kept apart, and server errors shown on a field and
 * on the global error block. The second test covers a hidden block. Before each test the root
 * view's binding is registered with DataBindingUtil, so that ConstructorRootView can be inflated
 * together with its binding.
 */
package requisites.field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.binding.ConstructorRootViewBinding;
import app.form.model.BindingModel;
import app.form.model.FieldDescriptor;
import app.form.model.Validator;
import app.observable.ObservableFlag;
import app.observable.ObservableValue;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.construction.views.base.root.ConstructorRootView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import model.ConstructorDocument;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The constructor document's form engine, bound into the form's root view as ConstructorDocumentEditFragment binds it. */
@RunWith(RobolectricTestRunner.class)
public class RootProcessorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a block whose fields all start empty, with no metadata and an empty role map; name
     * serves as both the block's name and its component name, and a call with no field names gives
     * a block with no fields.
     */
    private static BindingModel block(String name, FieldType type, boolean required, List<Validator> validators, String... fields) {
        Map<String, FieldDescriptor> map = new LinkedHashMap<>();
        for (String field : fields) {
            map.put(field, new FieldDescriptor(field, new ObservableFlag<>(""), new ObservableFlag<>(""), new ObservableValue<>(true), null));
        }
        return new BindingModel(new ObservableValue<>(true), map, new LinkedHashMap<>(), name, required, name, type, validators);
    }

    /**
     * Collects EditTexts depth first in child order into found and returns it; an EditText's own
     * children are not searched, and the indexes used below rely on this order: INN, BIC, then
     * comment.
     */
    private static List<EditText> inputs(ViewGroup group, List<EditText> found) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) {
                found.add((EditText) child);
            } else if (child instanceof ViewGroup) {
                inputs((ViewGroup) child, found);
            }
        }
        return found;
    }

    /**
     * The app's data binding mapper (com.melrinia.mobile.DataBinderMapperImpl, which creates the root view's binding)
     * waits outside the build: the root view's binding is registered here as that mapper registers it.
     */
    @Before
    public void registerRootViewBinding() throws Exception {
        // sMapper is DataBindingUtil's private static mapper, reached by reflection; the cast
        // works only while that field holds a MergedDataBinderMapper.
        Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
        mapper.setAccessible(true);
        ((MergedDataBinderMapper) mapper.get(null)).addMapper(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
                // Only the root view's layout id gets a binding; any other id returns null, so the
                // merged mapper goes on to its other mappers.
                return layoutId == R.layout.constructor_root_view ? new ConstructorRootViewBinding(component, view) : null;
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
                return null;
            }

            @Override
            public String convertBrIdToString(int id) {
                return null;
            }

            @Override
            public int getLayoutId(String tag) {
                // Maps the layout's tag back to its id; any other tag gives 0.
                return "layout/constructor_root_view_0".equals(tag) ? R.layout.constructor_root_view : 0;
            }
        });
    }

    @Test
    public void collectsTheTypedContentChecksItAndShowsTheErrors() {
        // INN is required and must match exactly ten digits; the validator's text is the error the
        // field shows.
        BindingModel inn = block("INN", FieldType.INPUT, true, Collections.singletonList(new Validator("[0-9]{10}", "ten digits")), "INN");
        BindingModel bank = block("BANK", FieldType.BANK_ACCOUNT_REQUISITES_RU, false, new ArrayList<>(), "BANK_BIC");
        BindingModel comment = block("CLIENT_COMMENT", FieldType.TEXTAREA, false, new ArrayList<>(), "CLIENT_COMMENT");
        // The global error block has no fields and so draws no input, which leaves three inputs,
        // one each for INN, BANK_BIC and CLIENT_COMMENT.
        BindingModel global = block("ERRORS", FieldType.GLOBAL_ERROR, false, new ArrayList<>());
        ConstructorDocument document = new ConstructorDocument("1", "Letter", "letter", true, false, false,
                Arrays.asList(inn, bank, comment, global), false, "letter");
        ConstructorRootView root = new ConstructorRootView(context, null);
        RootProcessor processor = new RootProcessor();
        RootProcessor.bind$default(processor, context, document, root, false, 8, null);
        List<EditText> inputs = inputs(root, new ArrayList<>());
        assertEquals(3, inputs.size());
        // Right after binding nothing counts as changed, yet the empty required INN already blocks
        // signing and shows an error.
        assertFalse(processor.hasChanges());
        assertFalse(processor.isSignAvailable(context));
        assertTrue(inputs.get(0).getError() != null);

        // Five digits fill the required field but fail the pattern, so signing stays unavailable
        // and the error becomes the validator's message.
        inputs.get(0).setText("12345");
        inputs.get(2).setText("please hurry");
        // This fills BANK_BIC in block BANK, and the second input shows the value.
        processor.setRequisite(FieldType.BANK_ACCOUNT_REQUISITES_RU, "BANK", "BANK_BIC", "044525225");
        assertTrue(processor.hasChanges());
        assertFalse(processor.isSignAvailable(context));
        assertEquals("ten digits", inputs.get(0).getError().toString());
        assertEquals("044525225", inputs.get(1).getText().toString());
        Object[] handed = new Object[2];
        // The handler runs as soon as it is set, since handed is read on the next line with no
        // other call; the content maps field names to values without CLIENT_COMMENT, and the
        // comment text arrives as the second argument.
        processor.setHandler((content, clientComment) -> {
            handed[0] = content;
            handed[1] = clientComment;
            return kotlin.Unit.INSTANCE;
        });
        assertEquals("12345", ((Map<?, ?>) handed[0]).get("INN"));
        assertEquals("044525225", ((Map<?, ?>) handed[0]).get("BANK_BIC"));
        assertFalse(((Map<?, ?>) handed[0]).containsKey("CLIENT_COMMENT"));
        assertEquals("please hurry", handed[1]);

        // Ten digits pass the pattern, so signing becomes available.
        inputs.get(0).setText("7701000001");
        assertTrue(processor.isSignAvailable(context));
        Map<String, String> server = new LinkedHashMap<>();
        server.put("INN", "Unknown organization");
        server.put("LIMIT", "Over the daily limit");
        // An error keyed by a field name lands on that field's input; LIMIT matches no field, so
        // it goes to the global error block as a visible text line.
        processor.showErrors(server);
        assertEquals("Unknown organization", inputs.get(0).getError().toString());
        TextView globalLine = null;
        // Searches the container's first child for a visible line with the limit text; each child
        // of that column is cast to TextView.
        ViewGroup column = (ViewGroup) root.getBinding().container.getChildAt(0);
        for (int i = 0; i < column.getChildCount(); i++) {
            if (column.getChildAt(i).getVisibility() == View.VISIBLE && "Over the daily limit".equals(String.valueOf(((TextView) column.getChildAt(i)).getText()))) {
                globalLine = (TextView) column.getChildAt(i);
            }
        }
        assertTrue(globalLine != null);
        // After showing server errors, getErrorsCleared is false.
        assertFalse(processor.getErrorsCleared());
    }

    /** A block the document hides is not drawn, and its empty required field does not stop the signing. */
    @Test
    public void aHiddenBlocksEmptyRequiredFieldDoesNotStopTheSigning() {
        BindingModel inn = block("INN", FieldType.INPUT, true, new ArrayList<>(), "INN");
        BindingModel kpp = block("KPP", FieldType.INPUT, true, new ArrayList<>(), "KPP");
        // KPP is hidden through its show value before binding, so only the INN input is drawn.
        kpp.getShow().set(false);
        ConstructorDocument document = new ConstructorDocument("1", "Letter", "letter", true, false, false,
                Arrays.asList(inn, kpp), false, "letter");
        ConstructorRootView root = new ConstructorRootView(context, null);
        RootProcessor processor = new RootProcessor();
        RootProcessor.bind$default(processor, context, document, root, false, 8, null);
        List<EditText> inputs = inputs(root, new ArrayList<>());
        assertEquals(1, inputs.size());
        inputs.get(0).setText("7701000001");
        assertTrue(processor.isSignAvailable(context));
    }
}
