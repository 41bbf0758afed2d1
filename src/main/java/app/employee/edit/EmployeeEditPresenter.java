/*
 * A presenter for viewing and editing one employee. On attach it shows the stored employee and its
 * permission flags. It then loads the employee's keys and orders asynchronously to decide whether
 * a signature is required and whether saving is enabled. save and updateChangesState collect the
 * form from the view into editedEmployee. save validates the form and checks the save permission.
 * signEmployee sends old and new values to the interactor and then replaces employee with the
 * edited snapshot. Each Rx subscription is registered with addDisposable, and callbacks skip view
 * updates when no view is attached.
 */
package app.employee.edit;

import java.util.Collection;
import java.util.Iterator;

import app.action.DocumentAction;
import mvp.BasePresenter;
import app.connection.ConnectionType;
import app.error.AppError;
import app.error.ErrorMapper;
import app.model4.EmployeeKeys;
import app.resource.ids.ResourceIds2;
import app.rx.RxErrors;
import app.rx.RxSchedulers;
import app.rx.RxUtils;
import app.service.EmployeeInteractor;
import app.settings2.EmployeeRoleType;
import app.settings2.KeyStatus;
import signkey.SignKeyParam;
import app.employee.data.DocDeleteUseCase;
import app.transfer.TransferModel;
import errors.ErrorMessages;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

public final class EmployeeEditPresenter extends BasePresenter<EmployeeEditView, EmployeeInteractor> {
    /**
     * Invoked on each loadEmployee to get the object that observes the employee's keys.
     */
    private final Function0<DocDeleteUseCase> esKeysManagerProvider;
    /**
     * Holds the last saved state, which is compared against editedEmployee and sent as the old
     * values when signing. onKeysLoaded replaces it with the signed snapshot.
     */
    private TransferModel employee;
    /**
     * Stored by save and read by onSaveFailed to decide whether to close the screen.
     */
    private boolean closeOnSave;
    /**
     * The form snapshot from collectEmployeeData. It is null when no view was attached at
     * collection time, and signEmployee does nothing while it is null.
     */
    private TransferModel editedEmployee;
    /**
     * The key status codes that hasActiveKeys treats as active.
     */
    private static final Integer[] ACTIVE_STATUSES = {KeyStatus.ACTIVE.getCode(), KeyStatus.NOT_CONFIRMED_VIEW_ONLY.getCode()};

    public static final int MAX_SIZE = 8;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);

    public EmployeeEditPresenter(EmployeeInteractor interactor, TransferModel employee, Function0<DocDeleteUseCase> employeeEsKeysManager) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(employee, "employee");
        Intrinsics.checkNotNullParameter(employeeEsKeysManager, "employeeEsKeysManager");
        this.employee = employee;
        this.esKeysManagerProvider = employeeEsKeysManager;
    }

    /**
     * All five conditions must hold: full or limited access, an editable record, not the current
     * employee, no orders or active keys (hasKeys false), and a role the interactor doesn't
     * restrict. For example, a record the interactor reports as the current employee always gives
     * false through isLocked.
     */
    private final boolean canEdit(TransferModel transferModel, boolean hasKeys) {
        return (getInteractor().hasFullAccess() || getInteractor().hasLimitedAccess()) && transferModel.isEditable() && !isLocked(transferModel) && !hasKeys && !getInteractor().isRoleRestricted(transferModel.getRole());
    }

    /**
     * Requires full access, or limited access for a role other than BOSS. The employee must also
     * be active and not yet confirmed. attachView passes the result to setEditable.
     */
    private final boolean canConfirm(TransferModel transferModel) {
        return (getInteractor().hasFullAccess() || (getInteractor().hasLimitedAccess() && transferModel.getRole() != EmployeeRoleType.BOSS)) && !transferModel.isConfirmed() && transferModel.isActive();
    }

    // Default-argument bridge for loadEmployee.
    static void access$loadEmployee(EmployeeEditPresenter employeeEditPresenter, boolean forceRefresh, int mask, Object marker) {
        // Because attachView passes mask 1, its load never forces a refresh.
        if ((mask & 1) != 0) {
            forceRefresh = false;
        }
        employeeEditPresenter.loadEmployee(forceRefresh);
    }

    private final boolean isIncomplete(TransferModel transferModel) {
        // A record is incomplete when the last name, first name or position is empty, or when a
        // middle name is expected but empty (hasEmptyField).
        return transferModel.getLastName().length() == 0 || transferModel.getFirstName().length() == 0 || transferModel.getPosition().length() == 0 || hasEmptyField(transferModel);
    }

    /**
     * Compares the first, last and middle names, position, role and no-middle-name flag against
     * employee. It returns false only when editedEmployee is non-null and all six match, so a null
     * snapshot always counts as changed. The phone is compared separately in updateChangesState.
     */
    private final boolean hasChanges() {
        TransferModel transferModel = this.editedEmployee;
        if (Intrinsics.areEqual(transferModel != null ? transferModel.getFirstName() : null, this.employee.getFirstName())) {
            TransferModel transferModel2 = this.editedEmployee;
            if (Intrinsics.areEqual(transferModel2 != null ? transferModel2.getLastName() : null, this.employee.getLastName())) {
                TransferModel transferModel3 = this.editedEmployee;
                if (Intrinsics.areEqual(transferModel3 != null ? transferModel3.getMiddleName() : null, this.employee.getMiddleName())) {
                    TransferModel transferModel4 = this.editedEmployee;
                    if (Intrinsics.areEqual(transferModel4 != null ? transferModel4.getPosition() : null, this.employee.getPosition())) {
                        TransferModel transferModel5 = this.editedEmployee;
                        if ((transferModel5 != null ? transferModel5.getRole() : null) == this.employee.getRole()) {
                            TransferModel transferModel6 = this.editedEmployee;
                            if (transferModel6 != null && transferModel6.hasNoMiddleName() == this.employee.hasNoMiddleName()) {
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    private final boolean isSignKeyAvailable(SignKeyParam signKeyParam) {
        // A TOKEN connection never qualifies; otherwise the interactor decides by key id.
        return signKeyParam.getConnectionType() != ConnectionType.TOKEN && getInteractor().isKeyAvailable(signKeyParam.getId());
    }

    private final boolean isLocked(TransferModel transferModel) {
        // True when the interactor reports this id as the current employee.
        return getInteractor().isCurrentEmployee(transferModel.getId());
    }

    private final boolean isManageable(TransferModel transferModel) {
        // A locked record needs limited access, and any other record needs full access. For
        // example, a user with full access but not limited access gets false on their own record,
        // because neither branch holds.
        return (isLocked(transferModel) && getInteractor().hasLimitedAccess()) || (getInteractor().hasFullAccess() && !isLocked(transferModel));
    }

    public void attachView(EmployeeEditView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view is taken before loading so that the load callbacks can reach it through
        // getView.
        super.takeView(view);
        access$loadEmployee(this, false, 1, null);
        // These flags use the employee as passed in. The key load finishes later and then sets the
        // signature and save-button state.
        view.setEditable(canConfirm(this.employee));
        view.showEmployeeData(this.employee);
        view.setEditAllowed(isManageable(this.employee));
        view.setEditButtonVisible(this.employee.isActive() && getInteractor().hasFullAccess());
    }

    public final void onEditModeChanged(boolean editMode) {
        EmployeeEditView view = getView();
        if (view != null) {
            // Progress is shown outside edit mode and hidden while editing. The form is then
            // recollected to refresh the changes flag.
            view.setProgressVisible(!editMode);
        }
        updateChangesState();
    }

    private final void loadEmployee(boolean forceRefresh) {
        final EmployeeEditPresenter presenter = this;
        final Function1 hasActiveStatus = (Function1<Pair, Boolean>) pair -> hasActiveKeys(pair);
        // Reduces this employee's keys and orders to one Boolean: whether any order or active key
        // exists.
        Single keysSingle = esKeysManagerProvider.invoke().observeEsKeys(this.employee.getId(), forceRefresh).map(obj -> mapKeys(hasActiveStatus, obj));
        Intrinsics.checkNotNullExpressionValue(keysSingle, "map(...)");
        Single scheduledSingle = RxUtils.applySchedulers(keysSingle);
        final Function1 function1 = (Function1<Disposable, Unit>) disposable -> onLoadStarted(presenter, disposable);
        // The loading indicator turns on at subscription and off in doFinally, which runs after
        // success, error or disposal alike.
        Single loadingSingle = scheduledSingle.doOnSubscribe(obj -> function1.invoke(obj)).doFinally(() -> hideLoading(presenter));
        final Function1 function12 = (Function1<Boolean, Unit>) showEditButton -> onAccessLoaded(presenter, showEditButton);
        io.reactivex.functions.Consumer onSuccess = obj -> function12.invoke(obj);
        final Function1 function13 = (Function1<Throwable, Unit>) th -> onLoadFailed(presenter, th);
        Disposable disposable = loadingSingle.subscribe(onSuccess, obj -> function13.invoke(obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    // True when the employee has orders or at least one key in an active status.
    private static final Boolean hasActiveKeys(Pair p) {
        boolean containsActive;
        Intrinsics.checkNotNullParameter(p, "<destruct>");
        EmployeeKeys employeeKeys = (EmployeeKeys) p.component1();
        // Any order makes the result true, whatever the key statuses are.
        boolean ordersEmpty = ((Collection) employeeKeys.getOrders()).isEmpty();
        Iterable iterable = (Iterable) employeeKeys.getKeys();
        // An empty key collection skips the scan and counts as having no active key.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    containsActive = false;
                    break;
                }
                // Stops at the first key whose status code is in ACTIVE_STATUSES. For example, no
                // orders plus keys with codes [other, ACTIVE] gives true on the second key.
                if (ArraysKt.contains(ACTIVE_STATUSES, ((EmployeeKeys.EmployeeKey) it.next()).getStatus().getCode())) {
                    containsActive = true;
                    break;
                }
            }
        } else {
            containsActive = false;
        }
        return Boolean.valueOf(!ordersEmpty || containsActive);
    }

    private static final Boolean mapKeys(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) function1.invoke(p0);
    }

    private static final Unit onLoadStarted(EmployeeEditPresenter presenter, Disposable disposable) {
        EmployeeEditView view = presenter.getView();
        if (view != null) {
            view.setLoading(true);
        }
        return Unit.INSTANCE;
    }

    private static final void hideLoading(EmployeeEditPresenter presenter) {
        EmployeeEditView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    /**
     * editAllowed is false for an inactive employee. Otherwise it is canEdit with the loaded flag
     * passed as hasKeys, so any order or active key makes it false. The result goes to
     * setSignatureRequired.
     */
    private static final Unit onAccessLoaded(EmployeeEditPresenter presenter, Boolean showEditButton) {
        boolean editAllowed;
        if (presenter.employee.isActive()) {
            TransferModel transferModel = presenter.employee;
            Intrinsics.checkNotNull(showEditButton);
            editAllowed = presenter.canEdit(transferModel, showEditButton.booleanValue());
        } else {
            editAllowed = false;
        }
        EmployeeEditView view = presenter.getView();
        if (view != null) {
            view.setSignatureRequired(editAllowed);
        }
        EmployeeEditView view2 = presenter.getView();
        if (view2 != null) {
            // Saving is enabled only for an active employee, and then only with full access, or
            // with limited access and a role the interactor doesn't restrict. Unlike canEdit, it
            // ignores keys and whether the record is the current employee's.
            view2.setSaveButtonEnabled(presenter.employee.isActive() && (presenter.getInteractor().hasFullAccess() || (presenter.getInteractor().hasLimitedAccess() && !presenter.getInteractor().isRoleRestricted(presenter.employee.getRole()))));
        }
        return Unit.INSTANCE;
    }

    private static final Unit onLoadFailed(EmployeeEditPresenter presenter, Throwable th) {
        EmployeeEditView view = presenter.getView();
        if (view != null) {
            Intrinsics.checkNotNull(th);
            // The message comes from ErrorMessages, built from the throwable and the
            // employeeLoadError resource.
            view.showError(ErrorMessages.getMessage(th, ResourceIds2.employeeLoadError));
        }
        return Unit.INSTANCE;
    }

    private final boolean hasEmptyField(TransferModel transferModel) {
        // A middle name is required unless hasNoMiddleName is set.
        return !transferModel.hasNoMiddleName() && transferModel.getMiddleName().length() == 0;
    }

    // Default-argument bridge for save.
    public static void save$default(EmployeeEditPresenter presenter, boolean closeOnSave, int mask, Object marker) {
        // Bit 1 of mask turns closeOnSave into false.
        presenter.save((mask & 1) != 0 ? false : closeOnSave);
    }

    public final void save(boolean closeOnSave) {
        // A read-only user only sees an alert, and closeOnSave and editedEmployee stay untouched.
        if (getInteractor().isReadOnly()) {
            EmployeeEditView view = getView();
            if (view != null) {
                view.showAlert(ResourceIds2.readOnlyMessage);
                return;
            }
            return;
        }
        // Stored before validation so that onSaveFailed can later close the screen.
        this.closeOnSave = closeOnSave;
        EmployeeEditView view2 = getView();
        this.editedEmployee = view2 != null ? view2.collectEmployeeData(this.employee) : null;
        TransferModel transferModel = this.editedEmployee;
        // Validation blocks only records that are both incomplete and editable. An incomplete
        // non-editable record, or a null snapshot when no view is attached, goes on to the
        // permission check.
        if (transferModel != null && isIncomplete(transferModel)) {
            TransferModel transferModel2 = this.editedEmployee;
            if (transferModel2 != null && transferModel2.isEditable()) {
                TransferModel transferModel3 = this.editedEmployee;
                if (transferModel3 != null) {
                    EmployeeEditView view3 = getView();
                    if (view3 != null) {
                        view3.showValidEmployee(transferModel3);
                        return;
                    }
                    return;
                }
                return;
            }
        }
        // Checks the SAVE permission for employee_management. Only a true result calls
        // showSuccess.
        Single permissionSingle = RxUtils.applySchedulers(((EmployeeInteractor) getInteractor()).checkPermission("employee_management", DocumentAction.SAVE));
        final EmployeeEditPresenter presenter = this;
        final Function1 function1 = (Function1<Boolean, Unit>) allowed -> onSaveAllowed(presenter, allowed);
        io.reactivex.functions.Consumer onNext = obj -> function1.invoke(obj);
        final Function1 function12 = (Function1<Throwable, Unit>) th -> onSaveError(presenter, th);
        Disposable disposable = permissionSingle.subscribe(onNext, obj -> function12.invoke(obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * A false answer leaves the screen unchanged and shows no message.
     */
    private static final Unit onSaveAllowed(EmployeeEditPresenter presenter, Boolean allowed) {
        EmployeeEditView view = presenter.getView();
        if (view != null && Boolean.TRUE.equals(allowed)) {
            view.showSuccess();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onSaveError(EmployeeEditPresenter presenter, Throwable th) {
        EmployeeEditView view = presenter.getView();
        if (view != null) {
            Intrinsics.checkNotNull(th);
            view.showError(ErrorMessages.getMessage(th, ResourceIds2.employeeSaveError));
        }
        return Unit.INSTANCE;
    }

    /**
     * Recollects the form and flags changes when hasChanges reports a difference or the phone
     * differs. For example, if only the phone was edited, hasChanges gives false but the phone
     * comparison gives true, so setHasChanges(true) is called.
     */
    public final void updateChangesState() {
        boolean changed;
        EmployeeEditView view = getView();
        this.editedEmployee = view != null ? view.collectEmployeeData(this.employee) : null;
        EmployeeEditView view2 = getView();
        if (view2 != null) {
            TransferModel transferModel = this.editedEmployee;
            if (hasChanges()) {
                changed = true;
            } else {
                changed = !Intrinsics.areEqual(transferModel != null ? transferModel.getPhone() : null, this.employee.getPhone());
            }
            view2.setHasChanges(changed);
        }
    }

    /**
     * Redisplays the stored employee and clears the changes flag. editedEmployee keeps its old
     * snapshot until the next collection.
     */
    public final void resetChanges() {
        EmployeeEditView view = getView();
        if (view != null) {
            view.showEmployeeData(this.employee);
        }
        EmployeeEditView view2 = getView();
        if (view2 != null) {
            view2.setHasChanges(false);
        }
    }

    /**
     * Shows the employeeSavedMessage resource, redisplays employee and clears the changes flag. If
     * save was called with closeOnSave true, the view is also finished. onKeysLoaded calls this
     * after a successful update when the sign key isn't available.
     */
    public final void onSaveFailed() {
        EmployeeEditView view = getView();
        if (view != null) {
            view.showMessage(ResourceIds2.employeeSavedMessage);
        }
        EmployeeEditView view2 = getView();
        if (view2 != null) {
            view2.showEmployee(this.employee);
        }
        EmployeeEditView view3 = getView();
        if (view3 != null) {
            view3.setHasChanges(false);
        }
        if (this.closeOnSave) {
            EmployeeEditView view4 = getView();
            if (view4 != null) {
                view4.finish();
            }
        }
    }

    /**
     * Needs an editedEmployee from an earlier save or updateChangesState; without one it returns
     * without sending a request.
     */
    public final void signEmployee(final SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        final TransferModel transferModel = this.editedEmployee;
        if (transferModel == null) {
            return;
        }
        // Each field is sent as an old/new pair, with old values from employee and new ones from
        // the snapshot. The new rights and the stored editable flag and version are sent too.
        // Errors pass through mapSignError before they reach the subscriber.
        io.reactivex.Completable signCompletable = RxErrors.mapErrors(RxSchedulers.applySchedulers(getInteractor().updateEmployee(signKeyParam.getId(), signKeyParam.getSerial(), signKeyParam.getPassword(), signKeyParam.getNonce(), signKeyParam.getConnectionType().getValue(), this.employee.getId(), this.employee.getLastName(), transferModel.getLastName(), this.employee.getFirstName(), transferModel.getFirstName(), this.employee.getMiddleName(), transferModel.getMiddleName(), this.employee.getPosition(), transferModel.getPosition(), this.employee.getPhone(), transferModel.getPhone(), transferModel.getRights(), this.employee.isEditable(), this.employee.getVersion())), it -> mapSignError(it));
        final EmployeeEditPresenter presenter = this;
        io.reactivex.functions.Action andThen = () -> onKeysLoaded(presenter, transferModel, signKeyParam);
        final Function1 function1 = (Function1<Throwable, Unit>) th -> onSignError(presenter, th);
        Disposable subscribe = signCompletable.subscribe(andThen, obj -> function1.invoke(obj));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    // Replaces the error with its mapped application error when one exists.
    private static final Throwable mapSignError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppError appError = ErrorMapper.INSTANCE.map(it);
        return appError != null ? appError : it;
    }

    private static final void onKeysLoaded(EmployeeEditPresenter employeeEditPresenter, TransferModel transferModel, SignKeyParam signKeyParam) {
        // employee becomes the signed snapshot before either branch runs, so onSaveFailed
        // redisplays the new data and later change checks compare against it.
        employeeEditPresenter.employee = transferModel;
        // A usable key opens the sign-key prompt. A TOKEN connection or an unavailable key ends
        // the flow through onSaveFailed.
        if (employeeEditPresenter.isSignKeyAvailable(signKeyParam)) {
            EmployeeEditView view = employeeEditPresenter.getView();
            if (view != null) {
                view.showSignKey(signKeyParam);
            }
        } else {
            employeeEditPresenter.onSaveFailed();
        }
    }

    private static final Unit onSignError(EmployeeEditPresenter presenter, Throwable th) {
        EmployeeEditView view = presenter.getView();
        if (view != null) {
            Intrinsics.checkNotNull(th);
            // The message comes from ErrorMessages with the employeeSignError resource, and
            // employee stays unchanged.
            view.showError(ErrorMessages.getMessage(th, ResourceIds2.employeeSignError));
        }
        return Unit.INSTANCE;
    }
}
