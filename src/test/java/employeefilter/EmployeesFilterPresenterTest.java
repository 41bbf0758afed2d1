/*
 * Checks the employee filter presenter without any server. Attaching shows the filter it was
 * opened with, applying returns what the view collects, and cancelling asks for confirmation
 * before it returns a cleared filter.
 */
package employeefilter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.di.impl.CoreGraph;
import app.di.impl.ZalnoBexComponentImpl;

import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.filter.category.employee.ZalnoBexActivity;

import employeetype.EmployeeFilterType;

import filterparams.EmployeeFilterParams;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The employee list's filter screen, its presenter injected as ZalnoBexComponentImpl does. */
@RunWith(RobolectricTestRunner.class)
public class EmployeesFilterPresenterTest {
    private final ViewCalls calls = new ViewCalls();

    @Test
    public void appliesTheCheckedTypeAndAConfirmedClearKeepsTheTypesOffered() {
        List<EmployeeFilterType> offered = Arrays.asList(EmployeeFilterType.ALL, EmployeeFilterType.THERE_ES, EmployeeFilterType.THERE_ACCESS);
        EmployeeFilterParams opened = new EmployeeFilterParams(EmployeeFilterType.THERE_ES, offered);
        EmployeeFilterParams checked = new EmployeeFilterParams(EmployeeFilterType.THERE_ACCESS, offered);
        // The view's collected filter uses THERE_ACCESS, unlike the opened THERE_ES, so the apply
        // result shows which one was used.
        calls.answer("collectFilter", checked);
        ZalnoBexActivity activity = new ZalnoBexActivity();
        // An empty CoreGraph is enough, since this screen makes no server calls here.
        new ZalnoBexComponentImpl(new CoreGraph()).filter(opened).build().inject(activity);
        activity.presenter.attachView(calls.view(EmployeesFilterView.class));
        assertArrayEquals(new Object[] {opened}, calls.last("setFilter"));
        activity.presenter.onButtonApplyClick();
        // finishWithResult gets true and the collected params, not the opened ones.
        assertArrayEquals(new Object[] {true, checked}, calls.last("finishWithResult"));

        // Clears the recorded calls, so the earlier finishWithResult cannot satisfy the null check
        // below.
        calls.clear();
        // Cancel only shows the dialog; no result is returned until it is confirmed.
        activity.presenter.onButtonCancelClick();
        assertNotNull(calls.last("showClearConfirmDialog"));
        assertNull(calls.last("finishWithResult"));
        activity.presenter.onClearConfirmClick();
        // Cleared means type ALL with the same offered list kept.
        assertArrayEquals(new Object[] {true, new EmployeeFilterParams(EmployeeFilterType.ALL, offered)}, calls.last("finishWithResult"));
    }
}
