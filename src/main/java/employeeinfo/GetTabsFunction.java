/*
 * Wraps an EmployeeInfoPresenter as the function that turns a screen model into a pair of that
 * model and its tab list, the second mapping step of the load.
 */
package employeeinfo;

import kotlin.Pair;

import com.melrinia.mobile.presentation.feature.employees.info.model.EmployeeInfoScreenModel;
import com.melrinia.mobile.presentation.feature.employees.info.model.EmployeeTab;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class GetTabsFunction implements Function1<EmployeeInfoScreenModel, Pair<? extends EmployeeInfoScreenModel, ? extends List<? extends EmployeeTab>>> {
    private final Object receiver;

    GetTabsFunction(Object obj) {
        this.receiver = obj;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Pair<EmployeeInfoScreenModel, List<EmployeeTab>> invoke(EmployeeInfoScreenModel screenModel) {
        Intrinsics.checkNotNullParameter(screenModel, "p0");
        // The receiver is cast on each call, so anything but a presenter fails here, at invoke
        // time.
        return EmployeeInfoPresenter.callGetEmployeeInfoTabs(((EmployeeInfoPresenter)this.receiver), screenModel);
    }
}
