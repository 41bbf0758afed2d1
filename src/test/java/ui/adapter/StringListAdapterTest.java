/*
 * Checks that StringListAdapter labels each item with its text, using the platform's
 * simple_list_item_1 layout, for both a normal item and a null item.
 */
package ui.adapter;

import static org.junit.Assert.assertEquals;

import android.R;
import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// The adapter needs no more than a Context: a plain Application stands in for the app's own.
@Config(application = Application.class)
public class StringListAdapterTest {

    @Test
    public void labelIsTheItemTextAndNullReadsAsNull() {
        Context context = RuntimeEnvironment.getApplication();
        StringListAdapter adapter = new StringListAdapter(context, R.layout.simple_list_item_1);
        adapter.add("Current account");
        adapter.add(null);

        // The label of item 0 is the added string itself.
        assertEquals("Current account", adapter.getLabel(context, 0).toString());
        // For a null item the label is a CharSequence whose text is "null", so getLabel does not
        // fail on null items.
        assertEquals("null", adapter.getLabel(context, 1).toString());
    }
}
