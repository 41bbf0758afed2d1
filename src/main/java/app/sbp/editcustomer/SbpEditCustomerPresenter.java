package app.sbp.editcustomer;

import app.merchant.MerchantCustomerItem;
import app.service.ExportService;
import app.util.ErrorFactory;

import com.melrinia.mobile.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import mvp.BasePresenter;

/**
 * Edits the customer of an SBP QR code: shows the customer's id and name, and saves the edited
 * pair for the QR code in the SBP customers reference (ExportService.createSbpCustomer). Both
 * fields must be filled in; while saving the progress is shown; a saved customer closes the
 * screen with RESULT_OK, a failed save shows the server's message (else a fixed one).
 */
public final class SbpEditCustomerPresenter extends BasePresenter<SbpEditCustomerView, ExportService> {
    private final MerchantCustomerItem customer;

    public SbpEditCustomerPresenter(ExportService interactor, MerchantCustomerItem customer) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(customer, "customer");
        this.customer = customer;
    }

    @Override
    public void attachView(SbpEditCustomerView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        view.showCustomer(this.customer.getCustomerId(), this.customer.getCustomerName());
    }

    /** Saves customerId and customerName (trimmed) as the QR code's customer. */
    public final void save(String customerId, String customerName) {
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(customerName, "customerName");
        String id = customerId.trim();
        String name = customerName.trim();
        SbpEditCustomerView view = getView();
        if (view == null) {
            return;
        }
        view.showFieldErrors(id.isEmpty(), name.isEmpty());
        if (id.isEmpty() || name.isEmpty()) {
            return;
        }
        Disposable disposable = getInteractor().createSbpCustomer(this.customer.getQrId(), id, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> showProgress(true))
                .doFinally(() -> showProgress(false))
                .subscribe(response -> onSaved(), this::onSaveFailed);
        addDisposable(disposable);
    }

    private void showProgress(boolean show) {
        SbpEditCustomerView view = getView();
        if (view != null) {
            view.setProgressVisible(show);
        }
    }

    private void onSaved() {
        SbpEditCustomerView view = getView();
        if (view != null) {
            view.closeWithResult();
        }
    }

    private void onSaveFailed(Throwable error) {
        SbpEditCustomerView view = getView();
        if (view != null) {
            view.showError(ErrorFactory.create(error, R.string.sbp_customer_save_error));
        }
    }
}
