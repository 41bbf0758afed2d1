/*
 * Checks that UiUtils.matchWidth gives a measured sibling the own view's measured width.
 */
package app.ui.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Sizing a view to its neighbour. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UiUtilsTest {

    @Test
    public void matchWidthGivesAMeasuredSiblingTheOwnViewsWidth() {
        View own = new View(RuntimeEnvironment.getApplication());
        View sibling = new View(RuntimeEnvironment.getApplication());
        // The own view is measured at exactly 300 px wide and the sibling at 100, with height left
        // unspecified for both.
        own.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        sibling.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        UiUtils.INSTANCE.matchWidth(own, sibling);
        // After matching, the sibling reports 300 instead of its own 100.
        assertEquals(300, sibling.getMeasuredWidth());
    }
}
