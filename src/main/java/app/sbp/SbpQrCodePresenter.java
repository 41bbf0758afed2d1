/*
 * Drives the screen that links a client id and name to an SBP QR code. Attaching a view loads the
 * registration form fields, and the result shows the initial client model and the customer fields.
 * Each edit replaces the current model and recomputes whether saving is enabled. Save sends the QR
 * id and the current client values for registration, unless the interactor reports a restriction.
 * Both requests show progress while they run, turn failures into an error message, and hand their
 * subscription to the base presenter. Every view call is skipped while no view is attached.
 */
package app.sbp;

import app.interactors.SbpQrCodeInteractor;

import app.merchant.MerchantCustomerItem;

import meta.MetaValue;

import mvp.BasePresenter;
import mvp.BaseView;

import app.resource.ids.ResourceIds2;

import app.responses.RegistrationResponse;

import app.rx.SchedulerUtils;

import app.utils.ErrorMessages;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public final class SbpQrCodePresenter extends BasePresenter<SbpQrCodeView, SbpQrCodeInteractor> {
    /**
     * Snapshot taken at construction and never reassigned, so edits are always compared against it
     * and the load always shows it.
     */
    private final MerchantCustomerItem initialModel;
    /**
     * Starts as the same object as initialModel and is replaced by a new copy on each edit; it
     * holds the values that save sends.
     */
    private MerchantCustomerItem currentModel;

    public SbpQrCodePresenter(SbpQrCodeInteractor interactor, MerchantCustomerItem clientModel) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(clientModel, "clientModel");
        this.initialModel = clientModel;
        this.currentModel = clientModel;
    }

    // Saving is allowed only when the client id or name differs from the initial values and one of them is filled in.
    private final boolean isChanged() {
        // For example, with initial id A and name B, changing the id to C enables saving and
        // changing it back to A disables it again. Clearing both the id and the name also disables
        // saving, even though both differ from the initial values.
        return (!Intrinsics.areEqual(this.initialModel.getClientId(), this.currentModel.getClientId()) || !Intrinsics.areEqual(this.initialModel.getClientName(), this.currentModel.getClientName())) && (this.currentModel.getClientId().length() > 0 || this.currentModel.getClientName().length() > 0);
    }

    public final void onClientIdChanged(String newClientId) {
        Intrinsics.checkNotNullParameter(newClientId, "newClientId");
        // The copy carries the new client id, and currentModel is swapped before isChanged reads
        // it, so the save state reflects this edit.
        this.currentModel = MerchantCustomerItem.copy(this.currentModel, null, null, null, newClientId, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, 1048567, null);
        SbpQrCodeView view = getView();
        if (view != null) {
            view.setSaveEnabled(isChanged());
        }
    }

    public final void onClientNameChanged(String newClientName) {
        Intrinsics.checkNotNullParameter(newClientName, "newClientName");
        // Same as the id edit, but the copy carries the new client name.
        this.currentModel = MerchantCustomerItem.copy(this.currentModel, null, null, null, null, newClientName, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, 1048559, null);
        SbpQrCodeView view = getView();
        if (view != null) {
            view.setSaveEnabled(isChanged());
        }
    }

    private final void loadCustomer() {
        Single single = SchedulerUtils.applySchedulers(getInteractor().loadDocumentFields("sbp_qr_code_reg"));
        Function1<Disposable, Unit> onSubscribe = subscription -> onLoadSubscribe(this, subscription);
        // Progress is shown when the request is subscribed and hidden in doFinally, which runs
        // after success, after failure and on disposal, so the indicator is not left on.
        Single withProgress = single.doOnSubscribe(value -> acceptLoadSubscribe(onSubscribe, value)).doFinally(() -> onLoadFinished(this));
        Function1<Map, Unit> onSuccess = map -> onCustomerLoaded(this, map);
        Consumer successConsumer = value -> acceptCustomer(onSuccess, value);
        Function1<Throwable, Unit> onError = error -> onCustomerError(this, error);
        Disposable disposable = withProgress.subscribe(successConsumer, value -> acceptCustomerError(onError, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final Unit onCustomerLoaded(SbpQrCodePresenter presenter, Map map) {
        SbpQrCodeView view = presenter.getView();
        if (view != null) {
            // Shows the client model captured at construction, not currentModel.
            view.showClientModel(presenter.initialModel);
        }
        SbpQrCodeView view2 = presenter.getView();
        if (view2 != null) {
            // The customer id and name are read under the keys CUSTOMER_ID and CUSTOMER_NAME and
            // cast to MetaValue; a missing key passes null to the view.
            view2.showCustomer((MetaValue) map.get("CUSTOMER_ID"), (MetaValue) map.get("CUSTOMER_NAME"));
        }
        return Unit.INSTANCE;
    }

    /**
     * Adapters such as this one let the Rx callbacks call the Function1 handlers, passing the
     * value through unchanged.
     */
    private static final void acceptCustomer(Function1 callback, Object value) {
        callback.invoke(value);
    }

    /**
     * A load failure shows an error message. The progress indicator is cleared separately.
     */
    private static final Unit onCustomerError(SbpQrCodePresenter presenter, Throwable error) {
        BaseView view = presenter.getView();
        if (view != null) {
            Intrinsics.checkNotNull(error);
            view.showErrorMessage(ErrorMessages.getMessage(error, ResourceIds2.defaultError));
        }
        return Unit.INSTANCE;
    }

    private static final void acceptCustomerError(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static final Unit onLoadSubscribe(SbpQrCodePresenter presenter, Disposable subscription) {
        BaseView view = presenter.getView();
        if (view != null) {
            view.showProgress(true);
        }
        return Unit.INSTANCE;
    }

    private static final void acceptLoadSubscribe(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static final void onLoadFinished(SbpQrCodePresenter presenter) {
        BaseView view = presenter.getView();
        if (view != null) {
            view.showProgress(false);
        }
    }

    /**
     * Save's progress handlers mirror the load's and toggle the same indicator.
     */
    private static final Unit onSaveSubscribe(SbpQrCodePresenter presenter, Disposable subscription) {
        BaseView view = presenter.getView();
        if (view != null) {
            view.showProgress(true);
        }
        return Unit.INSTANCE;
    }

    private static final void acceptSaveSubscribe(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static final void onSaveFinished(SbpQrCodePresenter presenter) {
        BaseView view = presenter.getView();
        if (view != null) {
            view.showProgress(false);
        }
    }

    /**
     * The registration response is not read; success only tells the view that registration
     * finished.
     */
    private static final Unit onSaved(SbpQrCodePresenter presenter, RegistrationResponse response) {
        SbpQrCodeView view = presenter.getView();
        if (view != null) {
            view.onRegistered();
        }
        return Unit.INSTANCE;
    }

    private static final void acceptSaved(Function1 callback, Object value) {
        callback.invoke(value);
    }

    /**
     * Save failures are shown the same way as load failures.
     */
    private static final Unit onSaveError(SbpQrCodePresenter presenter, Throwable error) {
        BaseView view = presenter.getView();
        if (view != null) {
            Intrinsics.checkNotNull(error);
            view.showErrorMessage(ErrorMessages.getMessage(error, ResourceIds2.defaultError));
        }
        return Unit.INSTANCE;
    }

    /**
     * The view is attached before the load starts, so the progress and result callbacks can reach
     * it.
     */
    public void onAttach(SbpQrCodeView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        loadCustomer();
    }

    public final void save() {
        // A restricted interactor blocks registration outright: the view gets a message and no
        // request is made.
        if (getInteractor().isRestricted()) {
            BaseView view = getView();
            if (view != null) {
                view.showMessage(ResourceIds2.registrationUnavailable);
            }
            return;
        }
        // The request uses currentModel as it is now. isChanged is not checked again here.
        // The customers reference keeps one entry per QR code, under the QR code's id (the customer
        // screen copies it into the model before opening this editor).
        Single single = SchedulerUtils.applySchedulers(getInteractor().registerQrCode(this.currentModel.getQrId(), this.currentModel.getClientId(), this.currentModel.getClientName()));
        Function1<Disposable, Unit> onSubscribe = subscription -> onSaveSubscribe(this, subscription);
        // Progress works as in the load: it is shown on subscribe and hidden in doFinally whatever
        // the outcome.
        Single withProgress = single.doOnSubscribe(value -> acceptSaveSubscribe(onSubscribe, value)).doFinally(() -> onSaveFinished(this));
        Function1<RegistrationResponse, Unit> onSuccess = response -> onSaved(this, response);
        Consumer successConsumer = value -> acceptSaved(onSuccess, value);
        Function1<Throwable, Unit> onError = error -> onSaveError(this, error);
        Disposable disposable = withProgress.subscribe(successConsumer, value -> acceptSaveError(onError, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final void acceptSaveError(Function1 callback, Object value) {
        callback.invoke(value);
    }
}
