package presenter;

import app.bank.contact.BankContactScreenModel;
import app.error.ErrorMapper;
import app.model4.EnvironmentInfoModel;
import app.rx.RxUtils;
import app.service.StatusService;

import com.melrinia.mobile.R;

import mvp.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter of the bank contacts screen. On attach it loads the environment settings and shows the
 * bank's support phone and e-mail from them; the call and mail buttons use the shown contacts.
 */
public final class BankContactPresenter extends BasePresenter<BankContactView, StatusService> {
    public BankContactPresenter(StatusService interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }

    @Override
    public void attachView(BankContactView view) {
        super.attachView(view);
        addDisposable(RxUtils.applySchedulers(getInteractor().loadStatusDetail())
                .doOnSubscribe(disposable -> {
                    BankContactView current = getView();
                    if (current != null) {
                        current.setProgressVisible(true);
                    }
                })
                .doFinally(() -> {
                    BankContactView current = getView();
                    if (current != null) {
                        current.setProgressVisible(false);
                    }
                })
                .subscribe(this::showContacts, error -> {
                    BankContactView current = getView();
                    if (current != null) {
                        current.showError(ErrorMapper.toAppError(error, R.string.common_error));
                    }
                }));
    }

    private void showContacts(EnvironmentInfoModel info) {
        BankContactScreenModel contacts = new BankContactScreenModel(info.getBankCompanySupportPhone(), info.getBankCompanySupportEmail());
        BankContactView view = getView();
        if (view != null) {
            view.showModel(contacts);
        }
    }

    /** Dials the phone number the screen shows. */
    public final void onCallClick(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        BankContactView view = getView();
        if (view != null) {
            view.call(phoneNumber);
        }
    }

    /** Opens a mail to the address the screen shows. */
    public final void onEmailClick(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        BankContactView view = getView();
        if (view != null) {
            view.sendEmail(email);
        }
    }

    /** Called when the screen is destroyed: detaches the view and drops the running requests. */
    public final void destroy() {
        onDestroy();
    }
}
