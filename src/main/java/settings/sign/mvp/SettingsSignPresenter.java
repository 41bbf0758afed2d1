/*
 * Runs the customers part of the sign settings screen in MVP style. On attach or load it clears
 * the view, fetches a QR-code flag and loads the merchant's customers, each as an Rx Single from
 * the interactor. The search query lives in filter; each change or reload restarts the customers
 * load and disposes the previous one. Results return through callbacks that check optView, so with
 * no view each update does nothing.
 */
package settings.sign.mvp;

import kotlin.collections.CollectionsKt;

import app.action.DocumentAction;

import android.content.Context;

import app.merchant.MerchantCustomerItem;

import device.DeviceInfo;

import app.service.ListRepository;

import java.util.List;

import kotlin.Unit;

import mapper.CustomerMapper;

import app.merchant.Merchant;

import mvp.BasePresenter;

import payments.channel.PaymentChannel;

import com.melrinia.mobile.R;

import rx.RxExtensions;

import search.CustomerFilter;

import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

public final class SettingsSignPresenter extends BasePresenter<SettingsSignView, ListRepository> {

    private final Merchant merchant;
    private final Context context;
    /**
     * Starts empty and is replaced only by onSearchQueryChanged; every customers load sends its
     * query.
     */
    private CustomerFilter filter;
    private List<MerchantCustomerItem> customers;
    /**
     * The current customers load, if any; loadCustomers disposes it before starting another.
     */
    private Disposable customersSubscription;

    public SettingsSignPresenter(final ListRepository interactor, final Merchant merchant, final Context context) {
        super(interactor);
        this.merchant = merchant;
        this.context = context;
        this.filter = CustomerFilter.Companion.empty();
        this.customers = CollectionsKt.emptyList();
    }

    //region ----- UI lifecycle -----

    public void attach(final SettingsSignView view) {
        super.attachView(view);
        // resetView runs before both loads start, so their results land on a cleared view.
        view.resetView();
        loadQrCodeFlag();
        loadCustomers();
    }

    /**
     * The first load for a view attached through attachView (as the customers screen does): clears
     * the view, then loads the QR code flag and the customers, as attach does.
     */
    public void load() {
        final SettingsSignView view = optView();
        if (view != null) {
            view.resetView();
        }
        loadQrCodeFlag();
        loadCustomers();
    }

    //endregion

    //region ----- User actions -----

    public void openMerchant() {
        final SettingsSignView view = optView();
        if (view != null) {
            view.showMerchant(merchant);
        }
    }

    public void openCustomer(final MerchantCustomerItem customer) {
        final SettingsSignView view = optView();
        if (view != null) {
            view.openCustomerDetails(customer.id(), PaymentChannel.CUSTOMER);
        }
    }

    public void onSearchQueryChanged(final String query) {
        // withQuery gives the filter the new query, which the load that follows sends.
        filter = filter.withQuery(query);
        loadCustomers();
    }

    public void reload() {
        loadCustomers();
    }

    //endregion

    //region ----- Data loads -----

    private void loadCustomers() {
        // Rows come back as string maps for the merchant's id, the filter query and device info
        // read from context; CustomerMapper turns them into MerchantCustomerItem values.
        final Single<List<java.util.Map<String, String>>> rows = getInteractor().listRows(merchant.getId(), filter.getQuery(), DeviceInfo.Companion.from(context));
        final CustomerMapFunction mapFunction = new CustomerMapFunction(CustomerMapper.INSTANCE);
        final Single<List<MerchantCustomerItem>> observable = rows
                .map(items -> (List<MerchantCustomerItem>) mapFunction.invoke(items));
        final Single<List<MerchantCustomerItem>> shared = RxExtensions.applySchedulers(observable);
        // Disposing the previous load keeps a slower result for an older query from arriving after
        // a newer one and overwriting it.
        if (customersSubscription != null) {
            customersSubscription.dispose();
        }
        // Loading shows on subscribe and hides in doFinally, which runs on success, error and
        // disposal, so a cancelled load still clears the indicator.
        final Disposable subscription = shared
                .doOnSubscribe(this::showLoading)
                .doFinally(this::hideLoading)
                .subscribe(this::onCustomersLoaded, this::onCustomersError);
        customersSubscription = subscription;
        // Also registered with the base presenter, besides being kept for the next load to
        // dispose.
        addDisposable(subscription);
    }

    private void loadQrCodeFlag() {
        // Asks the interactor for a Boolean under a fixed key with the SAVE action and hands it to
        // setQrCodeEnabled.
        final Disposable subscription = RxExtensions.applySchedulers(getInteractor().updateState("sbp_qr_code_reg", DocumentAction.SAVE))
                .subscribe(this::onQrCodeFlag, error -> {
                    // a failed check leaves the flag as it is
                });
        addDisposable(subscription);
    }

    //endregion

    //region ----- Callbacks -----

    private Unit showLoading(final Disposable disposable) {
        final SettingsSignView view = optView();
        if (view != null) {
            view.setLoading(true);
        }
        return Unit.INSTANCE;
    }

    private void hideLoading() {
        final SettingsSignView view = optView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private Unit onCustomersLoaded(final List<MerchantCustomerItem> customerItems) {
        // Stored in customers; the empty flag goes to the view before the list itself.
        this.customers = customerItems;
        SettingsSignView view = optView();
        if (view != null) {
            view.showEmptyState(customerItems.isEmpty());
        }
        view = optView();
        if (view != null) {
            view.showCustomers(customerItems);
        }
        return Unit.INSTANCE;
    }

    private Unit onCustomersError(final Throwable throwable) {
        final SettingsSignView view = optView();
        if (view != null) {
            // Only a fixed message resource is shown; the throwable is not passed on.
            view.showError(R.string.customers_load_error);
        }
        return Unit.INSTANCE;
    }

    private Unit onQrCodeFlag(final Boolean qrCodeEnabled) {
        final SettingsSignView view = optView();
        if (view != null) {
            view.setQrCodeEnabled(qrCodeEnabled);
        }
        return Unit.INSTANCE;
    }

    //endregion
}
