package confirmkey;

import app.error.ErrorMapper;
import app.password.FieldHandler;
import app.rx.RxUtils;
import app.service.SessionRepository;

import com.melrinia.mobile.R;

import cloudkey.CloudKey;
import cloudkey.KeyConfigModel;
import cloudkey.KeyFields;
import cloudkey.PasswordValidateModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import mvp.BasePresenter;

/**
 * Confirms a cloud key: the user names it and sets its password (checked against the policy as it
 * is typed, then typed again), and the key is confirmed on the bank server; or the user refuses
 * it and the key is removed. The outcome goes back to the caller through the view.
 */
public final class ConfirmCloudKeyPresenter extends BasePresenter<ConfirmCloudKeyView, SessionRepository> {
    private final CloudKey key;

    public ConfirmCloudKeyPresenter(SessionRepository interactor, CloudKey key) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    /** Shows the requirements and the key's current name; confirming waits for a valid password. */
    @Override
    public void attachView(ConfirmCloudKeyView view) {
        super.attachView(view);
        view.bindConfig(KeyConfigModel.from(getInteractor().getSession()));
        view.setKeyName(this.key.getName());
        view.setConfirmEnabled(false);
    }

    /** Each change of the password field marks the requirements it meets. */
    public final void watchPassword(Observable<CharSequence> flow) {
        Intrinsics.checkNotNullParameter(flow, "flow");
        Disposable disposable = flow.map(text -> getInteractor().findSession(text.toString()))
                .subscribe(this::showValidation);
        addDisposable(disposable);
    }

    private void showValidation(FieldHandler result) {
        ConfirmCloudKeyView view = getView();
        if (view != null) {
            view.showPasswordValidation(PasswordValidateModel.from(result));
            view.setConfirmEnabled(result.isValid());
        }
    }

    /**
     * Checks the fields (a name, a valid password, the same password twice) and confirms the key
     * under that name and password.
     */
    public final void onConfirmClick() {
        ConfirmCloudKeyView view = getView();
        if (view == null) {
            return;
        }
        KeyFields fields = view.readKeyFields();
        FieldHandler result = getInteractor().findSession(fields.getPassword());
        if (!result.isValid()) {
            showValidation(result);
            return;
        }
        if (StringsKt.isBlank(fields.getName())) {
            view.showMessageRes(R.string.cloud_key_name_empty);
            return;
        }
        if (!fields.getPassword().equals(fields.getPasswordConfirm())) {
            view.showMessageRes(R.string.cloud_key_passwords_differ);
            return;
        }
        view.setProgressVisible(true);
        Disposable disposable = RxUtils.applySchedulers(getInteractor().fetchSessionInfo(this.key.getId(), fields.getName().trim(), fields.getPassword()))
                .doFinally(this::hideProgress)
                .subscribe(response -> finish(false, true), this::showError);
        addDisposable(disposable);
    }

    /** Refusing asks first; the key is removed only once the user confirms. */
    public final void onRefuseClick() {
        ConfirmCloudKeyView view = getView();
        if (view != null) {
            view.showDeleteKeyDialog();
        }
    }

    /** Removes the refused key on the bank server. */
    public final void onConfirmKeyDelete() {
        ConfirmCloudKeyView view = getView();
        if (view != null) {
            view.setProgressVisible(true);
        }
        Disposable disposable = RxUtils.applySchedulers(getInteractor().removeSession(this.key.getId()))
                .doFinally(this::hideProgress)
                .subscribe(() -> finish(true, false), this::showError);
        addDisposable(disposable);
    }

    /** Leaving the screen reports the key as neither activated nor deleted. */
    public final void onBackPressed() {
        finish(false, false);
    }

    private void finish(boolean isDeleted, boolean isActivated) {
        ConfirmCloudKeyView view = getView();
        if (view != null) {
            view.setKeyResult(isDeleted, isActivated, this.key);
            view.closeScreen();
        }
    }

    private void hideProgress() {
        ConfirmCloudKeyView view = getView();
        if (view != null) {
            view.setProgressVisible(false);
        }
    }

    private void showError(Throwable error) {
        ConfirmCloudKeyView view = getView();
        if (view != null) {
            view.showError(ErrorMapper.map(error, R.string.common_error));
        }
    }
}
