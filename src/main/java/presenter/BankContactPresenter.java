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
    private BankContactScreenModel model;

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
        this.model = contacts;
        BankContactView view = getView();
        if (view != null) {
            view.showModel(contacts);
        }
    }

    /** Dials the shown phone number; does nothing before the contacts have loaded. */
    public final void onCallClick() {
        BankContactView view = getView();
        if (view != null && model != null) {
            view.call(model.getPhone());
        }
    }

    /** Opens a mail to the shown address; does nothing before the contacts have loaded. */
    public final void onEmailClick() {
        BankContactView view = getView();
        if (view != null && model != null) {
            view.sendEmail(model.getEmail());
        }
    }

    /** Called when the screen is destroyed: detaches the view and drops the running requests. */
    public final void destroy() {
        onDestroy();
    }
}
