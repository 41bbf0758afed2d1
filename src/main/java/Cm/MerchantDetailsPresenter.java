/*
 * Drives the merchant-customer details screen. On attach it loads the customer bound to the held
 * QR code and subscribes to two permission flags that decide which bottom actions the view offers.
 * Customer loading is one RxJava chain: refs from the interactor become a MerchantCustomerItem,
 * then a pair with an optional bank name, then a Triple with a QR model, which the view shows
 * before the QR bitmap is fetched. The result is kept in currentMerchant and thesaurusQrCodeModel,
 * which the show-id, edit and delete actions read later. Every subscription goes to addDisposable,
 * and every view call is skipped while getView returns null.
 */
package Cm;

import bottomaction.BottomAction;

import app.error.AppError;

import app.thesaurus.ThesaurusModel;

import document.MerchantStatus;

import customermapping.MerchantCustomerItemMapper;

import app.merchant.MerchantCustomerItem;

import app.action.DocumentAction;

import errorconverters.ErrorConverter;

import errors.ErrorMessages;

import app.service.ProfileLookup;

import mvp.BasePresenter;

import sbp.qr.model.SbpQrCodeItemModel;

import qrmapping.SbpQrCodeItemMapper;

import app.resource.ids.ResourceIds2;

import rxerrors.CompletableErrors;

import app.rxschedulers.CompletableRxUtils;
import app.rxschedulers.RxUtils;

import app.documents3.FindSbpBankUseCase;

import io.reactivex.rxkotlin.Singles;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import io.reactivex.functions.Consumer;

import java.util.List;

import android.content.ClipData;
import android.graphics.Bitmap;

public final class MerchantDetailsPresenter extends BasePresenter<MerchantDetailsView, ProfileLookup> {
    /**
     * Looks up a bank entry for a customer's member id; only the entry's name is kept.
     */
    private final FindSbpBankUseCase bankUseCase;
    /**
     * Set by each successful customer load and null before the first one; while it is null the
     * show-id, edit and delete actions do nothing.
     */
    private MerchantCustomerItem currentMerchant;
    /**
     * Not final because a reload replaces it in onCustomersLoaded; its QR id keys the customer,
     * properties and delete calls made here.
     */
    private SbpQrCodeItemModel thesaurusQrCodeModel;

    /**
     * Java requires the super call first, so the null checks run after the base constructor has
     * already received the interactor.
     */
    public MerchantDetailsPresenter(ProfileLookup interactor, FindSbpBankUseCase getSbpBankUseCase, SbpQrCodeItemModel thesaurusQrCodeModel) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(getSbpBankUseCase, "getSbpBankUseCase");
        Intrinsics.checkNotNullParameter(thesaurusQrCodeModel, "thesaurusQrCodeModel");
        this.bankUseCase = getSbpBankUseCase;
        this.thesaurusQrCodeModel = thesaurusQrCodeModel;
    }

    /**
     * Both flag queries are subscribed on the io scheduler and zipped into one Pair, so the action
     * list is built once, after both answer. If either query fails, zip fails and the view gets
     * loadError instead of any actions.
     */
    private final void observeActionFlags() {
        Singles singles = Singles.INSTANCE;
        Single<Boolean> canSaveSingle = getInteractor().hasPermission("sbp_qr_code_reg", DocumentAction.SAVE);
        Single<Boolean> basePermissionSingle = getInteractor().isReadable();
        Single<Boolean> canSaveOnIo = canSaveSingle.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(canSaveOnIo, "subscribeOn(...)");
        Single<Boolean> basePermissionOnIo = basePermissionSingle.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(basePermissionOnIo, "subscribeOn(...)");
        // The Pair keeps the zip argument order: save permission for sbp_qr_code_reg first, the
        // readable flag second, whichever finishes first.
        Single flagsSingle = RxUtils.applySchedulers(singles.zip(canSaveOnIo, basePermissionOnIo));
        Function1 onFlags = (Function1<Pair, Unit>) pair -> showActionList(this, pair);
        Consumer consumer = obj -> invokeOnActionFlags(onFlags, obj);
        Function1 onError = (Function1<Throwable, Unit>) throwable -> onActionFlagsError(this, throwable);
        io.reactivex.disposables.Disposable disposable = flagsSingle.subscribe(consumer, obj -> invokeOnActionFlagsError(onError, obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    // The first flag allows editing, the second one opening the settings.
    private static final Unit showActionList(MerchantDetailsPresenter merchantDetailsPresenter, Pair pair) {
        boolean canSave = (Boolean) pair.component1();
        boolean hasBasePermission = (Boolean) pair.component2();
        MerchantDetailsView view = merchantDetailsPresenter.getView();
        if (view != null) {
            // Example: canSave true and readable false give EditCustomer, ShowQrId,
            // DeleteCustomer. ShowQrId and DeleteCustomer are appended in every case, last and in
            // that order.
            List list = CollectionsKt.createListBuilder();
            if (canSave) {
                list.add(BottomAction.EditCustomer.INSTANCE);
            }
            if (hasBasePermission) {
                list.add(BottomAction.OpenSettings.INSTANCE);
            }
            list.add(BottomAction.ShowQrId.INSTANCE);
            list.add(BottomAction.DeleteCustomer.INSTANCE);
            view.showActions(CollectionsKt.build(list));
        }
        return Unit.INSTANCE;
    }

    /**
     * Adapter from the RxJava Consumer to the Kotlin Function1; every invokeOn helper in this
     * class follows the same pattern.
     */
    private static final void invokeOnActionFlags(Function1 function, Object obj) {
        function.invoke(obj);
    }

    private static final Unit onActionFlagsError(MerchantDetailsPresenter merchantDetailsPresenter, Throwable th) {
        MerchantDetailsView view = merchantDetailsPresenter.getView();
        if (view != null) {
            view.showError(ResourceIds2.loadError);
        }
        return Unit.INSTANCE;
    }

    private static final void invokeOnActionFlagsError(Function1 function, Object obj) {
        function.invoke(obj);
    }

    /**
     * Loads the model's bitmap and hands it to the view. Errors go to ignoreQrCodeError, so a
     * failed image shows no message and leaves the rest of the screen as it is.
     */
    private final void loadQrCode(SbpQrCodeItemModel qrCodeItemModelRef) {
        Single bitmapSingle = RxUtils.applySchedulers(qrCodeItemModelRef.loadBitmap());
        Function1 onBitmap = (Function1<Bitmap, Unit>) bitmap -> showQrCode(this, bitmap);
        Consumer consumer = obj -> invokeOnQrCode(onBitmap, obj);
        Function1 onError = (Function1<Throwable, Unit>) throwable -> ignoreQrCodeError(this, throwable);
        io.reactivex.disposables.Disposable disposable = bitmapSingle.subscribe(consumer, obj -> invokeOnQrCodeError(onError, obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final Unit showQrCode(MerchantDetailsPresenter merchantDetailsPresenter, Bitmap bitmap) {
        MerchantDetailsView view = merchantDetailsPresenter.getView();
        if (view != null) {
            Intrinsics.checkNotNull(bitmap);
            view.showQrImage(bitmap);
        }
        return Unit.INSTANCE;
    }

    private static final void invokeOnQrCode(Function1 function, Object obj) {
        function.invoke(obj);
    }

    /**
     * Returns without touching the view; a bitmap failure is dropped.
     */
    private static final Unit ignoreQrCodeError(MerchantDetailsPresenter merchantDetailsPresenter, Throwable th) {
        return Unit.INSTANCE;
    }

    private static final void invokeOnQrCodeError(Function1 function, Object obj) {
        function.invoke(obj);
    }

    /**
     * The chain runs in three steps. Refs for the held QR id are mapped to a customer, the
     * customer is paired with a bank name or null, and the pair becomes Triple(customer, QR model,
     * bank name). The flag is false on attach and true from reloadCustomers. Only when it is true
     * can a WAITING_FOR_BINDING customer cause a fresh read of the QR properties, and only then
     * does onCustomersLoaded replace the held model.
     */
    private final void loadCustomers(boolean shouldRetrieveThesaurus) {
        Single customerRefs = getInteractor().loadCustomerRefs(this.thesaurusQrCodeModel.getQrId());
        // Wraps the singleton mapper so that Single.map can call it as a Function1.
        Function1 customerMapper = new CustomerItemMapper(MerchantCustomerItemMapper.INSTANCE);
        Single customers = customerRefs.map(obj -> mapCustomerRef(customerMapper, obj));
        Function1 withBanks = (Function1<MerchantCustomerItem, SingleSource>) customer -> customerRefWithBanks(this, customer);
        Single customersWithBanks = customers.flatMap(obj -> flatMapCustomer(withBanks, obj));
        Function1 withQr = (Function1<Pair, SingleSource>) pair -> loadBankQr(shouldRetrieveThesaurus, this, pair);
        Single customersWithQr = customersWithBanks.flatMap(obj -> flatMapBankQr(withQr, obj));
        Intrinsics.checkNotNullExpressionValue(customersWithQr, "flatMap(...)");
        Single scheduled = RxUtils.applySchedulers(customersWithQr);
        Function1 onSubscribe = (Function1<io.reactivex.disposables.Disposable, Unit>) subscription -> onLoadingStarted(this, subscription);
        // doOnSubscribe shows progress when the chain starts, and doFinally hides it after
        // success, error or dispose, so the indicator is switched off however the chain ends.
        Single withProgress = scheduled.doOnSubscribe(obj -> invokeOnLoading(onSubscribe, obj)).doFinally(() -> onLoadingFinished(this));
        Function1 onLoaded = (Function1<Triple, Unit>) triple -> onCustomersLoaded(this, shouldRetrieveThesaurus, triple);
        Consumer consumer = obj -> invokeOnCustomersLoaded(onLoaded, obj);
        Function1 onError = (Function1<Throwable, Unit>) throwable -> onCustomersLoadFailed(this, throwable);
        io.reactivex.disposables.Disposable disposable = withProgress.subscribe(consumer, obj -> invokeOnCustomersFailed(onError, obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final MerchantCustomerItem mapCustomerRef(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (MerchantCustomerItem) function.invoke(p0);
    }

    // The bank name is only looked up for customers that are bound or whose binding was canceled.
    private static final SingleSource customerRefWithBanks(MerchantDetailsPresenter merchantDetailsPresenter, MerchantCustomerItem customerRefModel) {
        Intrinsics.checkNotNullParameter(customerRefModel, "customerRefModel");
        Single result;
        if (CollectionsKt.contains(CollectionsKt.listOf(new MerchantStatus[]{MerchantStatus.CLIENT_BOUND, MerchantStatus.BINDING_CANCELED}), customerRefModel.getStatus())) {
            Single bankSingle = merchantDetailsPresenter.bankUseCase.findBank(customerRefModel.getMemberId());
            Function1 toPair = (Function1<ThesaurusModel, Pair>) bank -> toCustomerWithBank(customerRefModel, bank);
            result = bankSingle.map(obj -> mapBankName(toPair, obj));
            Intrinsics.checkNotNull(result);
        } else {
            // Any other status is paired with a null bank name without a lookup; that null is
            // carried into the Triple and passed to showCustomerQr.
            result = Single.just(TuplesKt.to(customerRefModel, null));
            Intrinsics.checkNotNull(result);
        }
        return result;
    }

    /**
     * Keeps only the bank's name from the ThesaurusModel.
     */
    private static final Pair toCustomerWithBank(MerchantCustomerItem merchantCustomerItemRef, ThesaurusModel bank) {
        Intrinsics.checkNotNullParameter(bank, "bank");
        return TuplesKt.to(merchantCustomerItemRef, bank.getName());
    }

    private static final Pair mapBankName(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair) function.invoke(p0);
    }

    private static final SingleSource flatMapCustomer(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function.invoke(p0);
    }

    /**
     * Chooses the QR model for the Triple. A reload with a customer still WAITING_FOR_BINDING
     * reads the properties again through checkBasePermission, and any other case reuses the held
     * thesaurusQrCodeModel. Example: a reload with status CLIENT_BOUND still takes the held model.
     */
    private static final SingleSource loadBankQr(boolean shouldRetrieveThesaurus, MerchantDetailsPresenter merchantDetailsPresenter, Pair pairBankRef) {
        Intrinsics.checkNotNullParameter(pairBankRef, "<destruct>");
        Object first = pairBankRef.component1();
        Intrinsics.checkNotNullExpressionValue(first, "component1(...)");
        MerchantCustomerItem merchantCustomerItem = (MerchantCustomerItem) first;
        // May be null, as set in customerRefWithBanks for statuses without a bank lookup.
        String bankName = (String) pairBankRef.component2();
        Single result;
        if (shouldRetrieveThesaurus && merchantCustomerItem.getStatus() == MerchantStatus.WAITING_FOR_BINDING) {
            Single basePermissionSingle = merchantDetailsPresenter.getInteractor().isReadable();
            Function1 withPermission = (Function1<Boolean, SingleSource>) hasBasePermission -> checkBasePermission(merchantDetailsPresenter, merchantCustomerItem, bankName, hasBasePermission);
            result = basePermissionSingle.flatMap(obj -> flatMapPermission(withPermission, obj));
        } else {
            result = Single.just(new Triple<>(merchantCustomerItem, merchantDetailsPresenter.thesaurusQrCodeModel, bankName));
        }
        return result;
    }

    /**
     * Builds an SbpQrCodeItemMapper from the readable flag, maps the properties loaded for the
     * held QR id into a new model and returns Triple(customer, new model, reregistrationInfo).
     * Here reregistrationInfo is the bank name taken from the pair.
     */
    private static final SingleSource checkBasePermission(MerchantDetailsPresenter merchantDetailsPresenter, MerchantCustomerItem merchantCustomerItemRef, String reregistrationInfo, Boolean hasBasePermission) {
        Intrinsics.checkNotNullParameter(hasBasePermission, "haseBasePermission");
        Single properties = merchantDetailsPresenter.getInteractor().loadProperties(merchantDetailsPresenter.thesaurusQrCodeModel.getQrId());
        Function1 qrMapper = new QrItemMapper(new SbpQrCodeItemMapper(hasBasePermission));
        Single qrModels = properties.map(obj -> mapQrModel(qrMapper, obj));
        Function1 toTriple = (Function1<SbpQrCodeItemModel, Triple>) qrRefModel -> toQrRefWithCustomer(merchantCustomerItemRef, reregistrationInfo, qrRefModel);
        return qrModels.map(obj -> mapQrPair(toTriple, obj));
    }

    private static final SbpQrCodeItemModel mapQrModel(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SbpQrCodeItemModel) function.invoke(p0);
    }

    private static final Triple toQrRefWithCustomer(MerchantCustomerItem merchantCustomerItemRef, String reregistrationInfo, SbpQrCodeItemModel qrRefModel) {
        Intrinsics.checkNotNullParameter(qrRefModel, "qrRefModel");
        return new Triple<>(merchantCustomerItemRef, qrRefModel, reregistrationInfo);
    }

    private static final Triple mapQrPair(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Triple) function.invoke(p0);
    }

    private static final SingleSource flatMapPermission(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function.invoke(p0);
    }

    private static final SingleSource flatMapBankQr(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function.invoke(p0);
    }

    private static final Unit onLoadingStarted(MerchantDetailsPresenter merchantDetailsPresenter, io.reactivex.disposables.Disposable subscription) {
        MerchantDetailsView view = merchantDetailsPresenter.getView();
        if (view != null) {
            view.showProgress(true);
        }
        return Unit.INSTANCE;
    }

    private static final void invokeOnLoading(Function1 function, Object obj) {
        function.invoke(obj);
    }

    private static final void onLoadingFinished(MerchantDetailsPresenter merchantDetailsPresenter) {
        MerchantDetailsView view = merchantDetailsPresenter.getView();
        if (view != null) {
            view.showProgress(false);
        }
    }

    /**
     * Stores the customer and, on a reload, swaps the held model for a copy of the emitted one.
     * The view then receives the held model rather than the emitted one; on the non-reload path
     * the two are the same object.
     */
    private static final Unit onCustomersLoaded(MerchantDetailsPresenter merchantDetailsPresenter, boolean shouldRetrieveThesaurus, Triple triple) {
        MerchantCustomerItem merchantCustomerItemRef = (MerchantCustomerItem) triple.component1();
        Object second = triple.component2();
        // A null QR model throws here, before currentMerchant is assigned, so the stored state is
        // not changed.
        Intrinsics.checkNotNullExpressionValue(second, "component2(...)");
        SbpQrCodeItemModel sbpQrCodeItemModel = (SbpQrCodeItemModel) second;
        String reregistrationInfo = (String) triple.component3();
        merchantDetailsPresenter.currentMerchant = merchantCustomerItemRef;
        if (shouldRetrieveThesaurus) {
            // Copy of the loaded QR model that only takes over the customer's QR id.
            merchantDetailsPresenter.thesaurusQrCodeModel = SbpQrCodeItemModel.copy$default(sbpQrCodeItemModel, null, null, null, null, null, null, merchantCustomerItemRef.getQrId(), null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, false, false, false, 33554367, null);
        }
        MerchantDetailsView view = merchantDetailsPresenter.getView();
        if (view != null) {
            view.showCustomerQr(merchantCustomerItemRef, merchantDetailsPresenter.thesaurusQrCodeModel, reregistrationInfo);
        }
        // Called after showCustomerQr and after any model swap, so the bitmap comes from the same
        // model the view was just given.
        merchantDetailsPresenter.loadQrCode(merchantDetailsPresenter.thesaurusQrCodeModel);
        return Unit.INSTANCE;
    }

    private static final void invokeOnCustomersLoaded(Function1 function, Object obj) {
        function.invoke(obj);
    }

    /**
     * Any failure in the chain ends here with the single loadError resource, including the refs
     * load, the bank lookup and the properties read; currentMerchant keeps its earlier value.
     */
    private static final Unit onCustomersLoadFailed(MerchantDetailsPresenter merchantDetailsPresenter, Throwable th) {
        MerchantDetailsView view = merchantDetailsPresenter.getView();
        if (view != null) {
            view.showError(ResourceIds2.loadError);
        }
        return Unit.INSTANCE;
    }

    private static final void invokeOnCustomersFailed(Function1 function, Object obj) {
        function.invoke(obj);
    }

    private final void openMerchantSettings() {
        MerchantDetailsView view = getView();
        if (view != null) {
            view.openSettings();
        }
    }

    /**
     * Uses the loaded customer's QR id, not the held model's. MerchantDetailsView.showQrId
     * forwards it to showTitle.
     */
    private final void showMerchantTitle() {
        MerchantCustomerItem merchantCustomerItem = this.currentMerchant;
        if (merchantCustomerItem != null) {
            MerchantDetailsView view = getView();
            if (view != null) {
                view.showQrId(merchantCustomerItem.getQrId());
            }
        }
    }

    /**
     * Deletes by the held QR id, the customer's merchant name and the held model's amount. The
     * screen stays open and currentMerchant is not cleared afterwards.
     */
    private final void deleteCustomer() {
        MerchantCustomerItem merchantCustomerItem = this.currentMerchant;
        if (merchantCustomerItem != null) {
            // mapError swaps a failure for its AppError form when ErrorConverter returns one,
            // before the error handler sees it.
            io.reactivex.Completable completable = CompletableRxUtils.applySchedulers(CompletableErrors.mapError(getInteractor().deleteCustomer(this.thesaurusQrCodeModel.getQrId(), merchantCustomerItem.getMerchantName(), this.thesaurusQrCodeModel.getAmount()), throwable -> unwrapDeleteError(throwable)));
            io.reactivex.functions.Action onComplete = () -> showCustomersLoadError(this);
            Function1 onError = (Function1<Throwable, Unit>) throwable -> onCustomersLoadError(this, throwable);
            io.reactivex.disposables.Disposable disposable = completable.subscribe(onComplete, obj -> invokeOnCustomers(onError, obj));
            Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
            addDisposable(disposable);
        }
    }

    /**
     * Falls back to the original throwable when ErrorConverter returns null, so the mapped error
     * is never null.
     */
    private static final Throwable unwrapDeleteError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppError appError = ErrorConverter.INSTANCE.convert(it);
        return appError != null ? appError : it;
    }

    /**
     * Completion handler of deleteCustomer: shows the customerDeleted resource through
     * showSuccess, which the view turns into a toast.
     */
    private static final void showCustomersLoadError(MerchantDetailsPresenter merchantDetailsPresenter) {
        MerchantDetailsView view = merchantDetailsPresenter.getView();
        if (view != null) {
            view.showSuccess(ResourceIds2.customerDeleted);
        }
    }

    /**
     * Error handler of deleteCustomer: passes the converted error and customerDeleteError to
     * ErrorMessages.getMessage and shows the resulting text.
     */
    private static final Unit onCustomersLoadError(MerchantDetailsPresenter merchantDetailsPresenter, Throwable th) {
        MerchantDetailsView view = merchantDetailsPresenter.getView();
        if (view != null) {
            Intrinsics.checkNotNull(th);
            view.showErrorMessage(ErrorMessages.getMessage(th, ResourceIds2.customerDeleteError));
        }
        return Unit.INSTANCE;
    }

    private static final void invokeOnCustomers(Function1 function, Object obj) {
        function.invoke(obj);
    }

    /**
     * Handles EditCustomer by giving the view a copy of the loaded customer that carries the held
     * model's QR id; the currentMerchant field is not reassigned.
     */
    private final void refreshMerchant() {
        MerchantCustomerItem merchantCustomerItem = this.currentMerchant;
        if (merchantCustomerItem != null) {
            MerchantDetailsView view = getView();
            if (view != null) {
                // Copy of the customer that only takes over the current QR id.
                view.showCustomerRef(MerchantCustomerItem.copy$default(merchantCustomerItem, null, null, this.thesaurusQrCodeModel.getQrId(), null, null, null, null, null, null, null, null, null, null, null,
                        null, null, false, null, null, null, 1048571, null));
            }
        }
    }

    /**
     * Unlike attachView it passes true, so the held QR model is replaced once the load succeeds.
     */
    public final void reloadCustomers() {
        loadCustomers(true);
    }

    /**
     * Deletes the QR code record through deleteCard with the held QR id. Unlike deleteCustomer, it
     * does not need a loaded customer. Success shows qrDeleted and closes the screen; failure
     * shows a message built with qrDeleteError.
     */
    public final void removeMerchant() {
        io.reactivex.Completable completable = CompletableErrors.mapError(CompletableRxUtils.applySchedulers(getInteractor().deleteCard(this.thesaurusQrCodeModel.getQrId())), throwable -> unwrapError(throwable));
        io.reactivex.functions.Action onComplete = () -> onDeleteSucceeded(this);
        Function1 onError = (Function1<Throwable, Unit>) throwable -> onDeleteFailed(this, throwable);
        io.reactivex.disposables.Disposable disposable = completable.subscribe(onComplete, obj -> invokeOnDeleteResult(onError, obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * The same conversion as unwrapDeleteError: it keeps the original throwable when
     * ErrorConverter has no AppError.
     */
    private static final Throwable unwrapError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppError appError = ErrorConverter.INSTANCE.convert(it);
        return appError != null ? appError : it;
    }

    /**
     * Dispatches on the concrete action type. A Group opens a menu of its own items, and a type
     * that matches no branch has no effect.
     */
    public final void onAction(BottomAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof BottomAction.ShowQrId) {
            showMerchantTitle();
            return;
        }
        if (action instanceof BottomAction.EditCustomer) {
            refreshMerchant();
            return;
        }
        if (action instanceof BottomAction.DeleteCustomer) {
            deleteCustomer();
        } else if (action instanceof BottomAction.OpenSettings) {
            openMerchantSettings();
        } else if (action instanceof BottomAction.Group) {
            MerchantDetailsView view = getView();
            if (view != null) {
                view.showActionsMenu(((BottomAction.Group) action).getItems());
            }
        }
    }

    /**
     * super.attachView runs first, because both loads report back through getView. Passing false
     * keeps the QR model given to the constructor, and each attach starts both subscriptions
     * again.
     */
    @Override
    public void attachView(MerchantDetailsView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        loadCustomers(false);
        observeActionFlags();
    }

    /**
     * The QR id becomes the clip label and the payload the clip text; the ClipData is handed to
     * the view's copyToClipboard.
     */
    public final void copyQrToClipboard(SbpQrCodeItemModel qrRefModel) {
        Intrinsics.checkNotNullParameter(qrRefModel, "qrRefModel");
        MerchantDetailsView view = getView();
        if (view != null) {
            ClipData clipData = ClipData.newPlainText(qrRefModel.getQrId(), qrRefModel.getPayload());
            Intrinsics.checkNotNullExpressionValue(clipData, "newPlainText(...)");
            view.copyToClipboard(clipData);
        }
    }

    /**
     * Shows qrDeleted before closing; each call fetches and null-checks the view on its own.
     */
    private static final void onDeleteSucceeded(MerchantDetailsPresenter merchantDetailsPresenter) {
        MerchantDetailsView view = merchantDetailsPresenter.getView();
        if (view != null) {
            view.showSuccess(ResourceIds2.qrDeleted);
        }
        MerchantDetailsView view2 = merchantDetailsPresenter.getView();
        if (view2 != null) {
            view2.closeScreen();
        }
    }

    /**
     * Builds the message from the converted error, with qrDeleteError passed to
     * ErrorMessages.getMessage.
     */
    private static final Unit onDeleteFailed(MerchantDetailsPresenter merchantDetailsPresenter, Throwable th) {
        MerchantDetailsView view = merchantDetailsPresenter.getView();
        if (view != null) {
            Intrinsics.checkNotNull(th);
            view.showErrorMessage(ErrorMessages.getMessage(th, ResourceIds2.qrDeleteError));
        }
        return Unit.INSTANCE;
    }

    private static final void invokeOnDeleteResult(Function1 function, Object obj) {
        function.invoke(obj);
    }

    /** A bottom panel or actions menu click (the fragment's name for onAction). */
    public final void onActionClick(com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Only BottomAction instances are forwarded; any other BottomActionType is dropped without
        // effect.
        if (action instanceof BottomAction) {
            onAction((BottomAction) action);
        }
    }

    /** The confirmed deletion of the fragment's delete dialog: removes the QR code's record. */
    public final void onDeleteConfirmClicked() {
        // No confirmation state is kept, so each call starts a new deleteCard request.
        removeMerchant();
    }
}
