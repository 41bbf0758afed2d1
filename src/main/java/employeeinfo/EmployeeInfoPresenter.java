/*
 * Drives the employee info screen: on attach it first fetches two permissions in parallel, and
 * only after both arrive loads the employee, maps it to a screen model and works out which tabs to
 * show. The salary-view permission stored by that first step is read when the mapper is built, so
 * loading depends on that order. Tab selection and the changed flag share one pending action slot:
 * each request replaces the slot, then runs it at once unless the view reports an open editor.
 * Every Rx subscription is registered with the base presenter through addDisposable.
 */
package employeeinfo;

import app.rx.RxUtils;

import mvp.BasePresenter;
import mvp.BaseView;

import permission.AccessLevel;
import app.mapper5.DocumentMapper;
import errors.ErrorMessages;
import interactor.EmployeeInfoInteractor;
import app.resource.ids.StringIds;

import io.reactivex.rxkotlin.Singles;

import io.reactivex.schedulers.Schedulers;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import com.melrinia.mobile.presentation.feature.employees.info.model.EmployeeInfoScreenModel;
import com.melrinia.mobile.presentation.feature.employees.info.model.EmployeeTab;

import java.util.List;

public final class EmployeeInfoPresenter extends BasePresenter<EmployeeInfoView, EmployeeInfoInteractor> {
    private final long employeeId;
    /**
     * Both start false and are set only when the permission pair arrives, so any read before that
     * sees false.
     */
    private boolean canViewSalary;
    private boolean canEditPayroll;
    /**
     * Set by markChanged and read only when an applyChangedFlag action runs, so marking a change
     * alone does not update the view.
     */
    private boolean changed;
    /**
     * Holds the latest tab or flag request; it starts as a no-op so runPendingAction does nothing
     * before any request, and each new request overwrites the previous one.
     */
    private Function0<Unit> pendingAction;

    public EmployeeInfoPresenter(EmployeeInfoInteractor interactor, long employeeId) {
        super(interactor);
        this.employeeId = employeeId;
        this.pendingAction = () -> noOp();
    }

    private static final Unit applyChangedFlag(EmployeeInfoPresenter presenter) {
        EmployeeInfoView view = presenter.getView();
        if(view != null) {
            view.setChangedState(presenter.changed);
        }
        return Unit.INSTANCE;
    }

    private static final Unit applySelectedTab(EmployeeInfoPresenter presenter, int position) {
        EmployeeInfoView view = presenter.getView();
        if(view != null) {
            view.highlightTab(position);
        }
        return Unit.INSTANCE;
    }

    public void attachView(EmployeeInfoView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attach(view);
        EmployeeInfoPresenter presenter = this;
        // Loading is chained behind the permission check rather than started alongside it, because
        // loadEmployeeInfo reads canViewSalary.
        this.checkPermissionsThen(() -> loadAfterPermissions(presenter));
    }

    private static final Unit loadAfterPermissions(EmployeeInfoPresenter presenter) {
        presenter.loadEmployeeInfo();
        return Unit.INSTANCE;
    }

    private final void checkPermissionsThen(Function0<Unit> action) {
        Singles singles = Singles.INSTANCE;
        Single<Boolean> salaryAccess = ((EmployeeInfoInteractor)this.getInteractor()).hasSalaryAccess();
        Single<Boolean> payrollAccess = ((EmployeeInfoInteractor)this.getInteractor()).hasPermission("weblite_payroll", AccessLevel.READ);
        Single<Boolean> salaryAccessOnIo = salaryAccess.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(salaryAccessOnIo, "subscribeOn(...)");
        Single<Boolean> payrollAccessOnIo = payrollAccess.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(payrollAccessOnIo, "subscribeOn(...)");
        // zip waits for both results and emits them as one pair, salary first then payroll; if
        // either fails, the error path runs instead.
        Single permissions = RxUtils.applySchedulers(singles.zip(salaryAccessOnIo, payrollAccessOnIo));
        EmployeeInfoPresenter presenter = this;
        Function1 onLoaded = (Function1<Pair, Unit>) pair -> onPermissionsLoaded(presenter, action, pair);
        Consumer onSuccess = value -> acceptPermissions(onLoaded, value);
        Function1 onFailed = (Function1<Throwable, Unit>) error -> onPermissionsError(presenter, error);
        Disposable disposable = permissions.subscribe(onSuccess, value -> acceptPermissionsError(onFailed, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this.addDisposable(disposable);
    }

    private static final Unit onPermissionsLoaded(EmployeeInfoPresenter presenter, Function0<Unit> action, Pair pair) {
        boolean salaryAllowed = ((Boolean)pair.component1()).booleanValue();
        boolean payrollAllowed = ((Boolean)pair.component2()).booleanValue();
        // Flags are stored before the action runs, so a chained load sees the fresh values.
        presenter.canViewSalary = salaryAllowed;
        presenter.canEditPayroll = payrollAllowed;
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Adapts a Kotlin function to an Rx Consumer, discarding its Unit result; the other accept
     * helpers below do the same.
     */
    private static final void acceptPermissions(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final Unit onPermissionsError(EmployeeInfoPresenter presenter, Throwable error) {
        BaseView baseView = presenter.getView();
        if(baseView != null) {
            Intrinsics.checkNotNull(error);
            // The failure is reported twice: as message text built by ErrorMessages with
            // error_default, then through the screen's own showError state.
            baseView.showErrorText(ErrorMessages.getMessage(error, StringIds.error_default));
        }
        EmployeeInfoView view = presenter.getView();
        if(view != null) {
            view.showError();
        }
        return Unit.INSTANCE;
    }

    private static final void acceptPermissionsError(Function1 function, Object value) {
        function.invoke(value);
    }

    // Tabs depend on edit mode, payroll access and whether a salary is set.
    private final Pair<EmployeeInfoScreenModel, List<EmployeeTab>> getEmployeeInfoTabs(EmployeeInfoScreenModel model) {
        List<EmployeeTab> tabs;
        // Worked cases: editable without payroll access gives data and access only; editable with
        // payroll access and salary edit available adds the salary edit tab; otherwise the salary
        // view tab appears only for a non-empty salary, so "120" gives three tabs while null or ""
        // gives two.
        if(model.isEditable() && !this.canEditPayroll) {
            tabs = CollectionsKt.listOf(new EmployeeTab[]{EmployeeTab.PERSONAL_DATA, EmployeeTab.PERSONAL_ACCESS});
        }
        else if(model.isEditable() && this.getInteractor().isSalaryEditAvailable()) {
            tabs = CollectionsKt.listOf(new EmployeeTab[]{EmployeeTab.PERSONAL_DATA, EmployeeTab.PERSONAL_SALARY_EDIT, EmployeeTab.PERSONAL_ACCESS});
        }
        else {
            CharSequence salary;
            if(this.getInteractor().isSalaryEditAvailable() && (salary = model.getSalaryInfo().getSalary()) != null && salary.length() != 0) {
                tabs = CollectionsKt.listOf(new EmployeeTab[]{EmployeeTab.PERSONAL_DATA, EmployeeTab.PERSONAL_SALARY, EmployeeTab.PERSONAL_ACCESS});
            }
            else {
                CharSequence salaryValue = model.getSalaryInfo().getSalary();
                // Reached when salary edit is unavailable or the salary is null or empty; a
                // non-empty value here still yields the same salary view tab as the branch above.
                tabs = salaryValue != null && salaryValue.length() != 0 ? CollectionsKt.listOf(new EmployeeTab[]{EmployeeTab.PERSONAL_DATA, EmployeeTab.PERSONAL_SALARY, EmployeeTab.PERSONAL_ACCESS}) : CollectionsKt.listOf(new EmployeeTab[]{EmployeeTab.PERSONAL_DATA, EmployeeTab.PERSONAL_ACCESS});
            }
        }
        return TuplesKt.to(model, tabs);
    }

    public static final Pair<EmployeeInfoScreenModel, List<EmployeeTab>> callGetEmployeeInfoTabs(EmployeeInfoPresenter presenter, EmployeeInfoScreenModel model) {
        // Public static bridge so GetTabsFunction, a separate class, can reach the private tab
        // logic.
        return presenter.getEmployeeInfoTabs(model);
    }

    private final void loadEmployeeInfo() {
        Single employeeInfo = ((EmployeeInfoInteractor)this.getInteractor()).getEmployeeInfo(this.employeeId);
        // canViewSalary is read here, once per load, so a later permission change affects only the
        // next load.
        Function1 mapFunction = new MapEmployeeFunction(new DocumentMapper(this.canViewSalary));
        Single screenModel = employeeInfo.map(value -> mapEmployeeInfo(mapFunction, value));
        Function1 tabsFunction = new GetTabsFunction(this);
        Single withTabs = screenModel.map(value -> mapEmployeeInfoTabs(tabsFunction, value));
        Intrinsics.checkNotNullExpressionValue(withTabs, "map(...)");
        Single scheduled = RxUtils.applySchedulers(withTabs);
        EmployeeInfoPresenter presenter = this;
        Function1 onSubscribe = (Function1<Disposable, Unit>) subscription -> onLoadSubscribe(presenter, subscription);
        // Progress shows when the subscription starts and is hidden in doFinally, which runs after
        // success, error or disposal, so it is cleared on each outcome.
        Single withProgress = scheduled.doOnSubscribe(value -> acceptLoadSubscribe(onSubscribe, value)).doFinally(() -> onLoadFinally(presenter));
        Function1 onLoaded = (Function1<Pair, Unit>) pair -> onEmployeeInfoLoaded(presenter, pair);
        Consumer onSuccess = value -> acceptEmployeeInfo(onLoaded, value);
        Function1 onFailed = (Function1<Throwable, Unit>) error -> onEmployeeInfoError(presenter, error);
        Disposable disposable = withProgress.subscribe(onSuccess, value -> acceptEmployeeInfoError(onFailed, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this.addDisposable(disposable);
    }

    private static final EmployeeInfoScreenModel mapEmployeeInfo(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (EmployeeInfoScreenModel)function.invoke(value);
    }

    private static final Pair mapEmployeeInfoTabs(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Pair)function.invoke(value);
    }

    private static final Unit onLoadSubscribe(EmployeeInfoPresenter presenter, Disposable subscription) {
        BaseView view = presenter.getView();
        if(view != null) {
            view.showProgress(true);
        }
        return Unit.INSTANCE;
    }

    private static final void acceptLoadSubscribe(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void onLoadFinally(EmployeeInfoPresenter presenter) {
        BaseView view = presenter.getView();
        if(view != null) {
            view.showProgress(false);
        }
    }

    private static final Unit onEmployeeInfoLoaded(EmployeeInfoPresenter presenter, Pair pair) {
        EmployeeInfoScreenModel model = (EmployeeInfoScreenModel)pair.component1();
        List tabs = (List)pair.component2();
        EmployeeInfoView headerView = presenter.getView();
        if(headerView != null) {
            // Header and tab list get the same model; the view is fetched again before each call,
            // and a null view is skipped.
            headerView.showEmployeeHeader(model);
        }
        EmployeeInfoView tabsView = presenter.getView();
        if(tabsView != null) {
            tabsView.showTabs(model, tabs);
        }
        return Unit.INSTANCE;
    }

    private static final void acceptEmployeeInfo(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final Unit onEmployeeInfoError(EmployeeInfoPresenter presenter, Throwable error) {
        BaseView view = presenter.getView();
        if(view != null) {
            // Load failures show one fixed message, unlike permission failures, which build their
            // text from the error.
            view.showErrorMessage(StringIds.error_employee_info);
        }
        return Unit.INSTANCE;
    }

    private static final void acceptEmployeeInfoError(Function1 function, Object value) {
        function.invoke(value);
    }

    public final void markChanged() {
        // Only records the change; the view learns of it when onFlagChanged queues
        // applyChangedFlag and that action runs.
        this.changed = true;
    }

    private static final Unit noOp() {
        return Unit.INSTANCE;
    }

    public final void onFlagChanged() {
        EmployeeInfoPresenter presenter = this;
        // Replaces any pending tab selection: only the most recent request is kept until it runs.
        this.pendingAction = () -> applyChangedFlag(presenter);
        this.refreshState();
    }

    // While the editor is open the view handles it instead of the pending action.
    private final void refreshState() {
        EmployeeInfoView view = this.getView();
        if(view != null) {
            // With the editor open the view is sent to personal data and the action stays queued,
            // so runPendingAction must be called later to apply it; with no view attached nothing
            // runs and the action also stays queued.
            if(view.isEditorOpen()) {
                view.openPersonalData();
                return;
            }
            this.runPendingAction();
        }
    }

    public final void runPendingAction() {
        // Runs the stored action without clearing it, so calling twice repeats the same tab
        // highlight or flag update.
        this.pendingAction.invoke();
    }

    public final void selectTab(int position) {
        EmployeeInfoPresenter presenter = this;
        // position is captured now and applied when the action runs; for example selectTab(2) with
        // the editor open highlights tab 2 only on a later runPendingAction.
        this.pendingAction = () -> applySelectedTab(presenter, position);
        this.refreshState();
    }
}
