package employeecreate;

import app.action.DocumentAction;
import app.connection.ConnectionType;
import app.employee.PaymentStatusInfo;
import app.resource.ids.ResourceIds2;
import app.resource.ids.StringIds;
import app.rx.RxUtils;
import app.service.PaymentService;

import employeeform.EmployeeFormData;

import errors.ErrorMessages;

import kotlin.jvm.internal.Intrinsics;

import mvp.BasePresenter;

import signkey.SignKeyParam;

/**
 * Creates an employee: the form is checked, the right to save an "employee_management" document
 * is checked, the user picks a signing key, and the order creating the employee is saved and
 * signed with it at the bank (PaymentService.createEmployee). The fourth field of the form goes
 * out as the employee's position, the field CreateEmployeeUseCase sends as EMPLOYEE_POSITION.
 * Afterwards, when the key's password still has to be put under the fingerprint, the
 * fingerprint setup is offered before the screen closes.
 */
public final class CreateEmployeePresenter extends BasePresenter<CreateEmployeeView, PaymentService> {
    private static final String DOC_TYPE = "employee_management";

    private SignKeyParam signKey;
    private boolean busy;

    public CreateEmployeePresenter(PaymentService interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }

    @Override
    public void attachView(CreateEmployeeView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // isPending answers whether the signed-in user is the director.
        view.setAdministratorVisible(getInteractor().isPending());
    }

    public final void onNoMiddleNameChecked(boolean checked) {
        CreateEmployeeView view = getView();
        if (view != null) {
            view.setSaveEnabled(!checked);
        }
    }

    /** A complete form goes on to the right check and then to the key selection. */
    public final void onSaveClick() {
        CreateEmployeeView view = getView();
        if (view == null || this.busy) {
            return;
        }
        EmployeeFormData form = view.getFormData();
        if (!form.isComplete()) {
            view.showValidationErrors(form);
            return;
        }
        this.busy = true;
        addDisposable(RxUtils.applySchedulers(getInteractor().checkDocumentRight(DOC_TYPE, DocumentAction.SAVE))
                .doOnSubscribe(d -> setProgress(true))
                .doFinally(() -> {
                    this.busy = false;
                    setProgress(false);
                })
                .subscribe(allowed -> {
                    CreateEmployeeView v = getView();
                    if (v == null) {
                        return;
                    }
                    if (allowed) {
                        v.openSignKeySelection();
                    } else {
                        v.showMessage(ResourceIds2.readOnlyMessage);
                    }
                }, this::onFailed));
    }

    public final void onSignKeySelected(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        CreateEmployeeView view = getView();
        if (view == null || this.busy) {
            return;
        }
        EmployeeFormData form = view.getFormData();
        String middleName = form.hasNoMiddleName() ? "" : form.getMiddleName();
        Integer error = getInteractor().statusCodeOf(new PaymentStatusInfo(form.getFirstName(), form.getLastName(), middleName, form.getPhone(), form.isAdministrator(), signKeyParam.getId()));
        if (error != null) {
            view.showValidationErrors(form);
            view.showMessage(error.intValue());
            return;
        }
        this.signKey = signKeyParam;
        this.busy = true;
        addDisposable(RxUtils.applySchedulers(getInteractor().createEmployee(form.getFirstName(), form.getLastName(), middleName, form.getPhone(), form.getSnils(), form.isAdministrator(), signKeyParam.getId(), signKeyParam.getSerial(), signKeyParam.getPassword(), storageOf(signKeyParam), signKeyParam.getType().getValue()))
                .doOnSubscribe(d -> setProgress(true))
                .doFinally(() -> {
                    this.busy = false;
                    setProgress(false);
                })
                .subscribe(() -> onCreated(signKeyParam), this::onFailed));
    }

    /** A token key names its container; a key without one is sent with an empty storage. */
    private static String storageOf(SignKeyParam signKeyParam) {
        String container = signKeyParam.getContainer();
        return container != null ? container : "";
    }

    private void onCreated(SignKeyParam signKeyParam) {
        CreateEmployeeView view = getView();
        if (view == null) {
            return;
        }
        view.showMessage(ResourceIds2.employeeSavedMessage);
        // isValid answers whether the key's password still has to be put under the fingerprint;
        // a token keeps no password here.
        if (signKeyParam.getConnectionType() != ConnectionType.TOKEN && getInteractor().isValid(signKeyParam.getId())) {
            view.openFingerprintSetup(signKeyParam);
        } else {
            view.finishWithSuccess();
        }
    }

    /** Whatever the setup's result, the employee is created: the screen closes with success. */
    public final void onFingerprintSetupFinished() {
        CreateEmployeeView view = getView();
        if (view != null && this.signKey != null) {
            view.finishWithSuccess();
        }
    }

    private void setProgress(boolean visible) {
        CreateEmployeeView view = getView();
        if (view != null) {
            view.setProgressVisible(visible);
        }
    }

    private void onFailed(Throwable error) {
        CreateEmployeeView view = getView();
        if (view != null) {
            view.showError(ErrorMessages.getMessage(error, StringIds.error_default));
        }
    }
}
