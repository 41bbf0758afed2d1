/*
 * Drives an SbpMerchantView that shows one QR code, using an ImportService interactor for
 * permission checks, loading, signing, deleting and saving images. attach runs
 * refreshActions(false), which runs several permission checks in parallel on io threads, can
 * reload the model, rebuilds the bottom actions and shows the model, image and title; reload()
 * does the same with reload true. onAction routes bottom action clicks either to view navigation
 * or to the share and refresh work. setAccount stores the account number and BIC that
 * updateSignKey later packs into the sign parameters, and the signed result goes either to
 * showCustomer or to showQrCode. The mutable fields qrCodeModel and actions are shared by all
 * these flows, each subscription is registered with addDisposable, and every view call first
 * checks getView() for null.
 */
package Cm;

import ui.selectaccount.SelectAccountItem;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;

import mvp.BasePresenter;

import bottomaction.BottomAction;

import app.connection.ConnectionType;

import converter.SbpQrCodeMapper;

import app.action.DocumentAction;

import app.document.DocModel;
import app.document.DocStatus;
import document.SignState;

import app.error.AppError;

import errorhandling.ErrorMapping;
import rxerrors.SingleErrorMapping;

import app.ui.util.AmountFormatter;

import sbp.qr.model.SbpQrCodeItemModel;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import signkey.SignKeyParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import logging.ErrorLogger;

import mapper.ThesaurusSbpQrCodeItemMapper;

import qrcodeitems.QrCodeItem;

import app.profile.SignKeyType;

import resources.ResourceIds;

import app.rx.RxConverters;
import app.rxschedulers.RxUtils;

import app.service.ImportService;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import app.tuple.Quadruple;
import app.tuple.Quintuple;

import app.documents.DocDeleteUseCase;

import app.util.ConstantsLookup;
import util.ErrorMessage;
import util.FileUriHelper;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Function5;

public final class ThesaurusQrCodePresenter extends BasePresenter<SbpMerchantView, ImportService> {

    /**
     * Set only by setAccount when changes are not blocked; it stays null until then, and
     * createSignParams throws while it is null.
     */
    private String accountNumber;

    /**
     * Stored together with accountNumber by setAccount and sent as the BIC sign parameter, with no
     * null check of its own.
     */
    private String bic;

    private final Context context;

    /**
     * Model on screen. onActionsLoaded replaces it with a reloaded model when reload is true, and
     * showQrCode replaces it with a copy that carries a new payload; the action handlers read
     * whichever model is current when they run.
     */
    private SbpQrCodeItemModel qrCodeModel;

    /**
     * Bottom actions on display. onActionsLoaded rebuilds the list from scratch, showQrCode edits
     * it in place, and the same list object is handed to the view.
     */
    private final List<BottomAction> actions;

    public ThesaurusQrCodePresenter(ImportService interactor, Context context, SbpQrCodeItemModel thesaurusQrCodeModel) {
        super(interactor);
        this.context = context;
        this.qrCodeModel = thesaurusQrCodeModel;
        this.actions = new ArrayList<>();
    }

    /**
     * Each static invoke helper adapts a Kotlin Function1 to an Rx Consumer and discards the Unit
     * that the function returns.
     */
    private static final void invokeActionsLoaded(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Any failure of the refresh chain, whether from a permission check or from the reload, ends
     * here and shows the same load error resource; the throwable itself is not passed to the view.
     */
    private static final Unit onActionsError(ThesaurusQrCodePresenter presenter, Throwable error) {
        SbpMerchantView view = presenter.getView();
        if (view != null) {
            view.showErrorMessage(ResourceIds.error_load_qr_code);
        }
        return Unit.INSTANCE;
    }

    private static final void invokeActionsError(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Uses the AppError that DocDeleteUseCase maps from the throwable, or keeps the original
     * throwable when the mapper returns null; mapSignKeyError, mapRefreshQrCodesError and
     * mapRefreshError apply the same rule.
     */
    private static final Throwable mapDeleteError(Throwable it) {
        AppError appError = DocDeleteUseCase.INSTANCE.mapError(it);
        return appError != null ? appError : it;
    }

    /**
     * Runs after a completed delete: shows the confirmation message first and then closes the
     * screen, fetching the view again for each call.
     */
    private static final void onQrCodeDeleted(ThesaurusQrCodePresenter presenter) {
        SbpMerchantView view = presenter.getView();
        if (view != null) {
            view.showLoadingMessage(ResourceIds.qr_code_deleted);
        }
        SbpMerchantView view2 = presenter.getView();
        if (view2 != null) {
            view2.closeScreen();
        }
    }

    private static final Unit onDeleteError(ThesaurusQrCodePresenter presenter, Throwable error) {
        SbpMerchantView view = presenter.getView();
        if (view != null) {
            view.showError(ErrorMessage.create(error, ResourceIds.error_delete_qr_code));
        }
        return Unit.INSTANCE;
    }

    private static final void invokeDeleteError(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Turns on the loading state when the sign chain is subscribed; onSignKeyFinally turns it off
     * after success, error or disposal.
     */
    private static final Unit onSignKeySubscribe(ThesaurusQrCodePresenter presenter, io.reactivex.disposables.Disposable disposable) {
        SbpMerchantView view = presenter.getView();
        if (view != null) {
            view.setLoading(true);
        }
        return Unit.INSTANCE;
    }

    private static final void invokeSignKeySubscribe(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void onSignKeyFinally(ThesaurusQrCodePresenter presenter) {
        SbpMerchantView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    /**
     * Unpacks the Quadruple built in loadSignFlags as (item, canChangeAccount, canActivate,
     * settings). When isSignable accepts the key, the view gets the key and all four values
     * through showCustomer; otherwise the item is applied at once through showQrCode.
     */
    private static final Unit onSignKeyUpdated(ThesaurusQrCodePresenter presenter, SignKeyParam signKeyParam, Quadruple result) {
        QrCodeItem qrCodeItem = (QrCodeItem) result.component1();
        boolean canChangeAccount = (Boolean) result.component2();
        boolean canActivate = (Boolean) result.component3();
        boolean canOpenSettings = (Boolean) result.component4();
        if (presenter.isSignable(signKeyParam)) {
            SbpMerchantView view = presenter.getView();
            if (view != null) {
                view.showCustomer(signKeyParam, qrCodeItem, canChangeAccount, canActivate, canOpenSettings);
            }
        } else {
            presenter.showQrCode(qrCodeItem, canChangeAccount, canActivate, canOpenSettings);
        }
        return Unit.INSTANCE;
    }

    private static final void invokeSignKeyUpdated(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Reached when signing, DocModel mapping or any flag check fails, after mapSignKeyError has
     * already replaced the throwable where it can.
     */
    private static final Unit onSignKeyError(ThesaurusQrCodePresenter presenter, Throwable error) {
        SbpMerchantView view = presenter.getView();
        if (view != null) {
            view.showError(ErrorMessage.create(error, ResourceIds.error_sign_qr_code));
        }
        return Unit.INSTANCE;
    }

    private static final void invokeSignKeyError(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Converts the DocModel that signDocument emits into the QrCodeItem that the rest of the sign
     * chain carries.
     */
    private static final QrCodeItem toUiModel(DocModel it) {
        return SbpQrCodeMapper.INSTANCE.map(it);
    }

    private static final QrCodeItem applyUiModelMapper(Function1 function, Object value) {
        return (QrCodeItem) function.invoke(value);
    }

    // Combines the permission checks for the signed QR code into (model, change account, activation, settings).
    private static final SingleSource loadSignFlags(ThesaurusQrCodePresenter presenter, QrCodeItem sbpQrCodeUiModel) {
        ImportService interactor = presenter.getInteractor();
        DocumentAction save = DocumentAction.SAVE;
        Single<Boolean> changeAccountCheck = interactor.checkImport("sbp_qr_code_change_account", save);
        Single<Boolean> activationCheck = presenter.getInteractor().checkImport("sbp_qr_code_activation", save);
        // Unlike refreshActions, this check is given the signed item's payload rather than the
        // model's account.
        Single<Boolean> accountCheck = presenter.getInteractor().checkAccount(sbpQrCodeUiModel.getPayload());
        Single<Boolean> settingsCheck = presenter.getInteractor().checkSettingsAvailable();
        // Each check subscribes on the io scheduler, so zip runs all four at the same time; the
        // zipped Single fails as soon as any one check fails.
        Single changeAccountSingle = changeAccountCheck.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Single activationSingle = activationCheck.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Single accountSingle = accountCheck.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Single settingsSingle = settingsCheck.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Single zipped = Single.zip(changeAccountSingle, activationSingle, accountSingle, settingsSingle, new Function4() {
            @Override
            public final Object apply(Object t1, Object t2, Object t3, Object t4) {
                Boolean settings = (Boolean) t4;
                boolean accountAllowed = (Boolean) t3;
                boolean activationAllowed = (Boolean) t2;
                boolean changeAccountAllowed = (Boolean) t1;
                // ConstantsLookup.orDefault chooses between the item's sign key type and the
                // current model's qrType, and the result is compared with SignKeyType.CHANGEABLE's
                // value. Example: changeable true, change-account check true and account check
                // false give canChangeAccount false, while canActivate still follows the
                // activation check alone.
                boolean changeable = Intrinsics.areEqual(
                        ConstantsLookup.orDefault(sbpQrCodeUiModel.getSignKeyType(), ThesaurusQrCodePresenter.qrCodeModelOf(presenter).getQrType()),
                        SignKeyType.CHANGEABLE.getValue());
                boolean canChangeAccount = changeable && changeAccountAllowed && accountAllowed;
                boolean canActivate = changeable && activationAllowed;
                // The item is the first component and settings passes through unchanged as the
                // fourth, in the order onSignKeyUpdated unpacks them.
                return new Quadruple<>(sbpQrCodeUiModel, canChangeAccount, canActivate, settings);
            }
        });
        return zipped;
    }

    private static final SingleSource applySignFlagsFlatMap(Function1 function, Object value) {
        return (SingleSource) function.invoke(value);
    }

    private static final Throwable mapSignKeyError(Throwable it) {
        AppError appError = DocDeleteUseCase.INSTANCE.mapError(it);
        return appError != null ? appError : it;
    }

    /**
     * Builds the insertion-ordered map ACCOUNT, BIC, QR_ID for signDocument. updateSignKey calls
     * this while it assembles the chain, so the IllegalStateException for a missing account
     * escapes updateSignKey itself and never reaches onSignKeyError.
     */
    private final Map<String, String> createSignParams() {
        Map<String, String> map = new LinkedHashMap<>();
        String account = this.accountNumber;
        if (account == null) {
            throw new IllegalStateException("Счет не выбран");
        }
        map.put("ACCOUNT", account);
        map.put("BIC", this.bic);
        map.put("QR_ID", this.qrCodeModel.getQrId());
        return map;
    }

    /**
     * Loads the current model's bitmap, saves it to a file through the interactor and hands the
     * file to the view for sharing. A failure in either the load or the save shows only the share
     * error message.
     */
    private final void shareBitmap() {
        Single bitmapSingle = this.qrCodeModel.loadBitmap();
        ThesaurusQrCodePresenter presenter = this;
        Function1 saveImage = (Function1<Bitmap, SingleSource>) bitmap -> saveQrImage(presenter, bitmap);
        Single fileSingle = bitmapSingle.flatMap(value -> applySaveQrImage(saveImage, value));
        Single scheduled = RxUtils.applySchedulers(fileSingle);
        Function1 onSaved = (Function1<File, Unit>) file -> onQrImageSaved(presenter, file);
        Consumer consumer = value -> invokeQrImageSaved(onSaved, value);
        Function1 onError = (Function1<Throwable, Unit>) error -> onShareError(presenter, error);
        io.reactivex.disposables.Disposable disposable = scheduled.subscribe(consumer, value -> invokeShareError(onError, value));
        addDisposable(disposable);
    }

    /**
     * Each share saves the image under the name read from the qr_code_file_name resource.
     */
    private static final SingleSource saveQrImage(ThesaurusQrCodePresenter presenter, Bitmap qrImage) {
        ImportService interactor = presenter.getInteractor();
        String string = presenter.context.getString(ResourceIds.qr_code_file_name);
        return interactor.saveImage(string, qrImage);
    }

    private static final SingleSource applySaveQrImage(Function1 function, Object value) {
        return (SingleSource) function.invoke(value);
    }

    /**
     * Builds the share text from the model that is current when the file arrives, turns the file
     * into a Uri through FileUriHelper, and passes both to the view.
     */
    private static final Unit onQrImageSaved(ThesaurusQrCodePresenter presenter, File file) {
        SbpMerchantView view = presenter.getView();
        if (view != null) {
            String text = presenter.buildShareText(presenter.qrCodeModel);
            view.shareFile(text, FileUriHelper.getUri(file, presenter.context));
        }
        return Unit.INSTANCE;
    }

    private static final void invokeQrImageSaved(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final Unit onShareError(ThesaurusQrCodePresenter presenter, Throwable error) {
        SbpMerchantView view = presenter.getView();
        if (view != null) {
            view.showErrorMessage(ResourceIds.error_share_qr_code);
        }
        return Unit.INSTANCE;
    }

    /**
     * Public static accessor that the zip functions use, so they read the model as it is when they
     * run rather than when the chain was built.
     */
    public static final SbpQrCodeItemModel qrCodeModelOf(ThesaurusQrCodePresenter presenter) {
        return presenter.qrCodeModel;
    }

    private static final void invokeShareError(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Appends the merchant name; the amount label and the amount formatted with 2, only when the
     * amount is non-empty; the purpose label and the purpose, only when the purpose is non-empty.
     * When both validity unit and value are non-empty it appends the validity label with the bank
     * display name and a blank line, otherwise a single newline; the payload label, a blank line
     * and the payload come last. Example: with empty amount, purpose and validity the result is
     * name, empty line, payload label, empty line, payload.
     */
    private final String buildShareText(SbpQrCodeItemModel qrCodeModel) {
        StringBuilder sb2 = new StringBuilder();
        sb2.append(qrCodeModel.getMerchantName() + "\n");
        if (qrCodeModel.getAmount().length() > 0) {
            sb2.append(this.context.getString(ResourceIds.share_amount_label));
            sb2.append(" " + AmountFormatter.INSTANCE.format(qrCodeModel.getAmount(), 2) + "\n");
        }
        if (qrCodeModel.getPaymentPurpose().length() > 0) {
            sb2.append(this.context.getString(ResourceIds.share_purpose_label) + "\n");
            sb2.append(qrCodeModel.getPaymentPurpose() + "\n");
        }
        if (qrCodeModel.getQrValidityPeriodUnit().length() > 0 && qrCodeModel.getQrValidityPeriodValue().length() > 0) {
            sb2.append(this.context.getString(ResourceIds.share_validity_label));
            sb2.append(" " + qrCodeModel.getBankDisplayName(this.context) + "\n\n");
        } else {
            sb2.append("\n");
        }
        String string = sb2.append(this.context.getString(ResourceIds.share_payload_label) + "\n\n").append(qrCodeModel.getPayload()).toString();
        return string;
    }

    /**
     * Asks the interactor to refresh the current QR code by id, merchant name and amount. On
     * completion the view only shows a confirmation message; the model on screen is not reloaded.
     */
    private final void refreshQrCodes() {
        io.reactivex.Completable completable = RxConverters.applySchedulers(ErrorMapping.mapError(
                getInteractor().refreshQrCode(this.qrCodeModel.getQrId(), this.qrCodeModel.getMerchantName(), this.qrCodeModel.getAmount()),
                error -> mapRefreshQrCodesError(error)));
        ThesaurusQrCodePresenter presenter = this;
        io.reactivex.functions.Action onComplete = () -> onQrCodesRefreshed(presenter);
        Function1 onError = (Function1<Throwable, Unit>) error -> onRefreshQrCodesError(presenter, error);
        io.reactivex.disposables.Disposable disposable = completable.subscribe(onComplete, value -> invokeRefreshQrCodesError(onError, value));
        addDisposable(disposable);
    }

    /**
     * True only for a non-TOKEN connection whose key id the interactor reports as saved; the TOKEN
     * test comes first, so isKeySaved is never called for a token.
     */
    private final boolean isSignable(SignKeyParam signKeyParam) {
        return signKeyParam.getConnectionType() != ConnectionType.TOKEN && getInteractor().isKeySaved(signKeyParam.getId());
    }

    private static final Throwable mapRefreshQrCodesError(Throwable it) {
        AppError appError = DocDeleteUseCase.INSTANCE.mapError(it);
        return appError != null ? appError : it;
    }

    /**
     * Checks the change-account permission again, this time with the SIGN action; refreshActions
     * and loadSignFlags use SAVE. A true result shows the content and a false one shows the
     * blocked message.
     */
    private final void checkAccountChangeAvailability() {
        Single single = RxUtils.applySchedulers(getInteractor().checkImport("sbp_qr_code_change_account", DocumentAction.SIGN));
        ThesaurusQrCodePresenter presenter = this;
        Function1 onAllowed = (Function1<Boolean, Unit>) allowed -> onAccountChangeAllowed(presenter, allowed);
        Consumer consumer = value -> invokeAccountChangeAllowed(onAllowed, value);
        Function1 onError = (Function1<Throwable, Unit>) error -> onAccountChangeError(presenter, error);
        io.reactivex.disposables.Disposable disposable = single.subscribe(consumer, value -> invokeAccountChangeError(onError, value));
        addDisposable(disposable);
    }

    private static final void onQrCodesRefreshed(ThesaurusQrCodePresenter presenter) {
        SbpMerchantView view = presenter.getView();
        if (view != null) {
            view.showLoadingMessage(ResourceIds.qr_code_refreshed);
        }
    }

    /**
     * Boolean.TRUE.equals treats a null result the same as false.
     */
    private static final Unit onAccountChangeAllowed(ThesaurusQrCodePresenter presenter, Boolean allowed) {
        SbpMerchantView view = presenter.getView();
        if (view != null) {
            if (Boolean.TRUE.equals(allowed)) {
                view.showContent();
            } else {
                view.showErrorMessage(ResourceIds.error_account_change_blocked);
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit onRefreshQrCodesError(ThesaurusQrCodePresenter presenter, Throwable error) {
        SbpMerchantView view = presenter.getView();
        if (view != null) {
            view.showError(ErrorMessage.create(error, ResourceIds.error_refresh_qr_code));
        }
        return Unit.INSTANCE;
    }

    private static final void invokeAccountChangeAllowed(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void invokeRefreshQrCodesError(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final Unit onAccountChangeError(ThesaurusQrCodePresenter presenter, Throwable error) {
        SbpMerchantView view = presenter.getView();
        if (view != null) {
            view.showError(ErrorMessage.create(error, ResourceIds.error_check_account_change));
        }
        return Unit.INSTANCE;
    }

    private static final void invokeAccountChangeError(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Loads the given model's bitmap on the schedulers from RxUtils and passes it to the view when
     * it arrives.
     */
    private final void loadImage(SbpQrCodeItemModel sbpQrCodeItemModel) {
        Single single = RxUtils.applySchedulers(sbpQrCodeItemModel.loadBitmap());
        ThesaurusQrCodePresenter presenter = this;
        Function1 onLoaded = (Function1<Bitmap, Unit>) bitmap -> onImageLoaded(presenter, bitmap);
        Consumer consumer = value -> invokeImageLoaded(onLoaded, value);
        Function1 onError = (Function1<Throwable, Unit>) error -> onImageError(presenter, error);
        io.reactivex.disposables.Disposable disposable = single.subscribe(consumer, value -> invokeImageError(onError, value));
        addDisposable(disposable);
    }

    /**
     * Runs five permission checks in parallel and then, through loadRefreshedModel, either keeps
     * the current model (reload false) or loads fresh parameters for it (reload true). The final
     * Quintuple reaches onActionsLoaded, and any failure reaches onActionsError.
     */
    private final void refreshActions(boolean reload) {
        ImportService interactor = getInteractor();
        DocumentAction save = DocumentAction.SAVE;
        Single<Boolean> changeAccountCheck = interactor.checkImport("sbp_qr_code_change_account", save);
        Single<Boolean> activationCheck = getInteractor().checkImport("sbp_qr_code_activation", save);
        Single<Boolean> registrationCheck = getInteractor().checkImport("sbp_qr_code_reg", save);
        Single<Boolean> accountCheck = getInteractor().checkAccount(this.qrCodeModel.getAccount());
        Single<Boolean> settingsCheck = getInteractor().checkSettingsAvailable();
        // All five checks subscribe on io, so zip waits for every one of them and fails on the
        // first error.
        Single changeAccountSingle = changeAccountCheck.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Single activationSingle = activationCheck.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Single registrationSingle = registrationCheck.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Single accountSingle = accountCheck.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Single settingsSingle = settingsCheck.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        // Combines the checks into (change account, activation, registration, settings).
        Single flagsSingle = Single.zip(changeAccountSingle, activationSingle, registrationSingle, accountSingle, settingsSingle, new Function5() {
            @Override
            public final Object apply(Object t1, Object t2, Object t3, Object t4, Object t5) {
                Boolean settings = (Boolean) t5;
                boolean accountAllowed = (Boolean) t4;
                boolean registrationAllowed = (Boolean) t3;
                boolean activationAllowed = (Boolean) t2;
                boolean changeAccountAllowed = (Boolean) t1;
                // Here changeability depends only on the model's qrType compared with
                // SignKeyType.CHANGEABLE's value; the sign chain also consults the item's sign key
                // type.
                boolean changeable = Intrinsics.areEqual(ThesaurusQrCodePresenter.qrCodeModelOf(ThesaurusQrCodePresenter.this).getQrType(), SignKeyType.CHANGEABLE.getValue());
                boolean canChangeAccount = changeable && changeAccountAllowed && accountAllowed;
                boolean canActivate = changeable && activationAllowed;
                // Status is parsed only when it is non-empty, so an empty status gives a null
                // SignState and canRegister false. A non-numeric status throws
                // NumberFormatException inside the zip function, which ends the chain in
                // onActionsError.
                SignState signState = ThesaurusQrCodePresenter.qrCodeModelOf(ThesaurusQrCodePresenter.this).getStatus().length() > 0
                        ? SignState.Companion.fromCode(Integer.parseInt(ThesaurusQrCodePresenter.qrCodeModelOf(ThesaurusQrCodePresenter.this).getStatus()))
                        : null;
                // Registration needs all four: a DISPOSABLE type, the CREATED state, an empty
                // client status and the registration permission. Example: a disposable code in
                // CREATED state with registration allowed gives true, but any non-empty
                // clientStatus turns it false.
                boolean canRegister = SignKeyType.Companion.fromValue(ThesaurusQrCodePresenter.qrCodeModelOf(ThesaurusQrCodePresenter.this).getQrType()) == SignKeyType.DISPOSABLE
                        && signState == SignState.CREATED
                        && ThesaurusQrCodePresenter.qrCodeModelOf(ThesaurusQrCodePresenter.this).getClientStatus().length() == 0
                        && registrationAllowed;
                return new Quadruple<>(canChangeAccount, canActivate, canRegister, settings);
            }
        });
        ThesaurusQrCodePresenter presenter = this;
        Function1 loadModel = (Function1<Quadruple, SingleSource>) flags -> loadRefreshedModel(reload, presenter, flags);
        Single modelSingle = flagsSingle.flatMap(value -> applyRefreshFlatMap(loadModel, value));
        // mapRefreshError is applied after the flatMap, so it covers errors from both the checks
        // and the reload.
        Single scheduled = RxUtils.applySchedulers(SingleErrorMapping.mapError(modelSingle, error -> mapRefreshError(error)));
        Function1 onSubscribe = (Function1<io.reactivex.disposables.Disposable, Unit>) disposable -> onRefreshSubscribe(presenter, disposable);
        // doOnSubscribe turns the loading state on, and doFinally turns it off after success,
        // error or disposal.
        Single withLoading = scheduled.doOnSubscribe(value -> invokeRefreshSubscribe(onSubscribe, value)).doFinally(() -> onRefreshFinally(presenter));
        Function1 onLoaded = (Function1<Quintuple, Unit>) result -> onActionsLoaded(presenter, reload, result);
        Consumer consumer = value -> invokeActionsLoaded(onLoaded, value);
        Function1 onError = (Function1<Throwable, Unit>) error -> onActionsError(presenter, error);
        io.reactivex.disposables.Disposable disposableSubscribe = withLoading.subscribe(consumer, value -> invokeActionsError(onError, value));
        addDisposable(disposableSubscribe);
    }

    private static final Unit onImageLoaded(ThesaurusQrCodePresenter presenter, Bitmap bitmap) {
        SbpMerchantView view = presenter.getView();
        if (view != null) {
            view.showQrImage(bitmap);
        }
        return Unit.INSTANCE;
    }

    /**
     * Unboxes the four flags from the zip. With reload it loads the parameter map by QR id, maps
     * it through the wrapped mapper and attaches the flags; without reload it wraps the current
     * model and the boxed flags in Single.just. Both branches emit (model, changeAccount,
     * activation, registration, settings).
     */
    private static final SingleSource loadRefreshedModel(boolean reload, ThesaurusQrCodePresenter presenter, Quadruple flags) {
        Boolean changeAccount = (Boolean) flags.component1();
        boolean canChangeAccount = changeAccount;
        Boolean activation = (Boolean) flags.component2();
        boolean canActivate = activation;
        Boolean registration = (Boolean) flags.component3();
        boolean canRegister = registration;
        Boolean settings = (Boolean) flags.component4();
        boolean canOpenSettings = settings;
        Single result;
        if (reload) {
            Single paramsSingle = presenter.getInteractor().loadQrCodeParams(presenter.qrCodeModel.getQrId());
            // The mapper is constructed with the settings flag, so that permission also reaches
            // the newly built model.
            Function1 mapItem = new ThesaurusItemMapFunction(new ThesaurusSbpQrCodeItemMapper(canOpenSettings));
            Single itemSingle = paramsSingle.map(value -> applyItemMapper(mapItem, value));
            Function1 addFlags = (Function1<SbpQrCodeItemModel, Quintuple>) item -> withFlags(canChangeAccount, canActivate, canRegister, canOpenSettings, item);
            result = itemSingle.map(value -> applyWithFlags(addFlags, value));
        } else {
            result = Single.just(new Quintuple<>(presenter.qrCodeModel, changeAccount, activation, registration, settings));
        }
        return result;
    }

    private static final void invokeImageLoaded(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final SbpQrCodeItemModel applyItemMapper(Function1 function, Object value) {
        return (SbpQrCodeItemModel) function.invoke(value);
    }

    /**
     * Image load failures are dropped: nothing is shown and the view is not touched.
     */
    private static final Unit onImageError(ThesaurusQrCodePresenter presenter, Throwable error) {
        return Unit.INSTANCE;
    }

    /**
     * Puts the model first and the four flags after it, in the order onActionsLoaded reads them.
     */
    private static final Quintuple withFlags(boolean canChangeAccount, boolean canActivate, boolean canRegister, boolean canOpenSettings, SbpQrCodeItemModel it) {
        return new Quintuple<>(it, canChangeAccount, canActivate, canRegister, canOpenSettings);
    }

    private static final void invokeImageError(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final Quintuple applyWithFlags(Function1 function, Object value) {
        return (Quintuple) function.invoke(value);
    }

    private static final SingleSource applyRefreshFlatMap(Function1 function, Object value) {
        return (SingleSource) function.invoke(value);
    }

    private static final Throwable mapRefreshError(Throwable it) {
        AppError appError = DocDeleteUseCase.INSTANCE.mapError(it);
        return appError != null ? appError : it;
    }

    private static final Unit onRefreshSubscribe(ThesaurusQrCodePresenter presenter, io.reactivex.disposables.Disposable disposable) {
        SbpMerchantView view = presenter.getView();
        if (view != null) {
            view.setLoading(true);
        }
        return Unit.INSTANCE;
    }

    private static final void invokeRefreshSubscribe(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void onRefreshFinally(ThesaurusQrCodePresenter presenter) {
        SbpMerchantView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    /**
     * Rebuilds the actions in a fixed order: Registration, ChangeAccount, Activation, Operations
     * when the interactor enables operations, Settings, and then Refresh and Share every time.
     * Example: with only canActivate true and operations disabled the list is [Activation,
     * Refresh, Share].
     */
    private static final Unit onActionsLoaded(ThesaurusQrCodePresenter presenter, boolean reload, Quintuple result) {
        SbpQrCodeItemModel sbpQrCodeItemModel = (SbpQrCodeItemModel) result.component1();
        boolean canChangeAccount = (Boolean) result.component2();
        boolean canActivate = (Boolean) result.component3();
        boolean canRegister = (Boolean) result.component4();
        boolean canOpenSettings = (Boolean) result.component5();
        // Clearing first keeps repeated refreshes from adding duplicate entries.
        presenter.actions.clear();
        if (canRegister) {
            presenter.actions.add(BottomAction.Registration.INSTANCE);
        }
        if (canChangeAccount) {
            presenter.actions.add(BottomAction.ChangeAccount.INSTANCE);
        }
        if (canActivate) {
            presenter.actions.add(BottomAction.Activation.INSTANCE);
        }
        if (presenter.getInteractor().isOperationsEnabled()) {
            presenter.actions.add(BottomAction.Operations.INSTANCE);
        }
        if (canOpenSettings) {
            presenter.actions.add(BottomAction.Settings.INSTANCE);
        }
        presenter.actions.add(BottomAction.Refresh.INSTANCE);
        presenter.actions.add(BottomAction.Share.INSTANCE);
        SbpMerchantView view = presenter.getView();
        if (view != null) {
            view.showActions(presenter.actions);
        }
        // The loaded model is stored only when reload is true; the image load, the model display
        // and the title all read the stored field afterwards.
        if (reload) {
            presenter.qrCodeModel = sbpQrCodeItemModel;
        }
        // loadImage starts a separate subscription, so the bitmap can arrive after showQrCodeModel
        // and setTitle have run.
        presenter.loadImage(presenter.qrCodeModel);
        SbpMerchantView view2 = presenter.getView();
        if (view2 != null) {
            view2.showQrCodeModel(presenter.qrCodeModel);
        }
        SbpMerchantView view3 = presenter.getView();
        if (view3 != null) {
            view3.setTitle(ResourceIds.qr_code_title);
        }
        return Unit.INSTANCE;
    }

    /**
     * When the interactor reports account changes as blocked, only the blocked message is shown
     * and the stored account stays unchanged. Otherwise the account number and BIC are stored for
     * createSignParams before the permission is checked again.
     */
    public final void setAccount(SelectAccountItem account) {
        if (getInteractor().isChangeBlocked()) {
            SbpMerchantView sbpMerchantView = getView();
            if (sbpMerchantView != null) {
                sbpMerchantView.showErrorMessage(ResourceIds.error_account_change_blocked);
            }
            return;
        }
        this.accountNumber = account.getAccountNumber();
        this.bic = account.getBic();
        checkAccountChangeAvailability();
    }

    /**
     * Dispatches on the action's class. Share and Refresh start presenter work, Menu shows the
     * menu's own items, and the other actions ask the view to open a screen, passing ids from the
     * current model where one is needed. Any other action is ignored.
     */
    public final void onAction(BottomAction action) {
        if (action instanceof BottomAction.Registration) {
            SbpMerchantView sbpMerchantView = getView();
            if (sbpMerchantView != null) {
                sbpMerchantView.openRegistration(this.qrCodeModel.getMerchantId(), this.qrCodeModel.getQrId());
            }
        } else if (action instanceof BottomAction.ChangeAccount) {
            SbpMerchantView sbpMerchantView = getView();
            if (sbpMerchantView != null) {
                sbpMerchantView.openAccountSelection();
            }
        } else if (action instanceof BottomAction.Activation) {
            SbpMerchantView sbpMerchantView = getView();
            if (sbpMerchantView != null) {
                sbpMerchantView.openActivation(this.qrCodeModel.getQrId());
            }
        } else if (action instanceof BottomAction.Operations) {
            SbpMerchantView sbpMerchantView = getView();
            if (sbpMerchantView != null) {
                sbpMerchantView.openOperations(this.qrCodeModel.getQrId());
            }
        } else if (action instanceof BottomAction.Share) {
            shareBitmap();
        } else if (action instanceof BottomAction.Refresh) {
            refreshQrCodes();
        } else if (action instanceof BottomAction.Settings) {
            SbpMerchantView sbpMerchantView = getView();
            if (sbpMerchantView != null) {
                sbpMerchantView.openSettings();
            }
        } else if (action instanceof BottomAction.Menu) {
            SbpMerchantView sbpMerchantView = getView();
            if (sbpMerchantView != null) {
                sbpMerchantView.showActionsMenu(((BottomAction.Menu) action).getItems());
            }
        }
    }

    /**
     * The view is attached before refreshActions runs, so the loading callbacks and the results
     * find it; reload false keeps the model given to the constructor.
     */
    public void attach(SbpMerchantView view) {
        super.attachView(view);
        refreshActions(false);
    }

    /**
     * The clip label is the QR id and the clip text is the payload.
     */
    public final void copyQrText() {
        ClipData clipDataNewPlainText = ClipData.newPlainText(this.qrCodeModel.getQrId(), this.qrCodeModel.getPayload());
        SbpMerchantView sbpMerchantView = getView();
        if (sbpMerchantView != null) {
            sbpMerchantView.copyToClipboard(clipDataNewPlainText);
        }
    }

    /**
     * An empty QR id is logged and reported without calling the interactor. Otherwise a completed
     * delete shows a message and closes the screen, and a failed one shows an error built with the
     * delete fallback resource.
     */
    public final void deleteQrCode() {
        if (this.qrCodeModel.getQrId().length() == 0) {
            ErrorLogger.log$default(this, "Ошибка удаления QR кода", null, 2, null);
            SbpMerchantView sbpMerchantView = getView();
            if (sbpMerchantView != null) {
                sbpMerchantView.showErrorMessage(ResourceIds.error_delete_qr_code);
            }
            return;
        }
        io.reactivex.Completable completable = ErrorMapping.mapError(RxConverters.applySchedulers(getInteractor().deleteQrCode(this.qrCodeModel.getQrId())), error -> mapDeleteError(error));
        ThesaurusQrCodePresenter presenter = this;
        io.reactivex.functions.Action onComplete = () -> onQrCodeDeleted(presenter);
        Function1 onError = (Function1<Throwable, Unit>) error -> onDeleteError(presenter, error);
        io.reactivex.disposables.Disposable disposable = completable.subscribe(onComplete, value -> invokeDeleteError(onError, value));
        addDisposable(disposable);
    }

    /**
     * Branches on the item's code. The PaymentKind code shows the item's text, or the status-error
     * string when that text is empty; the QrKind code stores the item's payload in the model and
     * rebuilds the actions; any other code shows the status-error string formatted with the
     * description of the matching DocStatus.
     */
    public final void showQrCode(QrCodeItem qrCodeModel, boolean isChangeAccountEnabled, boolean isActivationEnabled, boolean isSettingsEnabled) {
        int code = qrCodeModel.getCode();
        if (code == DocStatus.PaymentKind.INSTANCE.getCode()) {
            String text = qrCodeModel.getText();
            if (text.length() == 0) {
                text = this.context.getString(ResourceIds.qr_code_status_error);
            }
            SbpMerchantView sbpMerchantView = getView();
            if (sbpMerchantView != null) {
                sbpMerchantView.showInfo(text);
            }
        } else if (code == DocStatus.QrKind.INSTANCE.getCode()) {
            SbpMerchantView sbpMerchantView = getView();
            if (sbpMerchantView != null) {
                sbpMerchantView.showLoadingMessage(ResourceIds.qr_code_status_changed);
            }
            // Replaces the model with a copy that carries the signed item's payload in place of
            // the old one.
            this.qrCodeModel = SbpQrCodeItemModel.copy$default(this.qrCodeModel, null, null, null, null, qrCodeModel.getPayload(), null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, 33554415, null);
            // Registration is never removed, so it stays at the front while the other actions are
            // appended again with the new permissions. Example: [Registration, ChangeAccount,
            // Refresh, Share] with only activation enabled and operations off becomes
            // [Registration, Activation, Refresh, Share].
            this.actions.remove(BottomAction.ChangeAccount.INSTANCE);
            this.actions.remove(BottomAction.Activation.INSTANCE);
            this.actions.remove(BottomAction.Settings.INSTANCE);
            this.actions.remove(BottomAction.Operations.INSTANCE);
            this.actions.remove(BottomAction.Refresh.INSTANCE);
            this.actions.remove(BottomAction.Share.INSTANCE);
            if (isChangeAccountEnabled) {
                this.actions.add(BottomAction.ChangeAccount.INSTANCE);
            }
            if (isActivationEnabled) {
                this.actions.add(BottomAction.Activation.INSTANCE);
            }
            if (getInteractor().isOperationsEnabled()) {
                this.actions.add(BottomAction.Operations.INSTANCE);
            }
            if (isSettingsEnabled) {
                this.actions.add(BottomAction.Settings.INSTANCE);
            }
            this.actions.add(BottomAction.Refresh.INSTANCE);
            this.actions.add(BottomAction.Share.INSTANCE);
            SbpMerchantView sbpMerchantView2 = getView();
            if (sbpMerchantView2 != null) {
                sbpMerchantView2.showActions(this.actions);
            }
            SbpMerchantView sbpMerchantView3 = getView();
            if (sbpMerchantView3 != null) {
                sbpMerchantView3.showQrCodeModel(this.qrCodeModel);
            }
        } else {
            SbpMerchantView sbpMerchantView = getView();
            if (sbpMerchantView != null) {
                String string = this.context.getString(ResourceIds.qr_code_status_error,
                        DocStatus.Companion.fromCode$default(DocStatus.Companion, qrCodeModel.getCode(), null, null, null, null, null, null, 126, null).describe(this.context));
                sbpMerchantView.showInfo(string);
            }
        }
    }

    /**
     * Signs the change-account document with the stored sign parameters and the key's id,
     * certificate, signature, pin and connection type value. It then maps the resulting DocModel
     * to a QrCodeItem and loads that item's permission flags, showing the loading state
     * throughout; the result goes to onSignKeyUpdated.
     */
    public final void updateSignKey(SignKeyParam signKeyParam) {
        Single signedSingle = getInteractor().signDocument("sbp_qr_code_change_account", createSignParams(), signKeyParam.getId(),
                signKeyParam.getCertificate(), signKeyParam.getSignature(), signKeyParam.getPin(), signKeyParam.getConnectionType().getValue());
        Function1 uiModelMapper = (Function1<DocModel, QrCodeItem>) docModel -> toUiModel(docModel);
        Single uiModelSingle = signedSingle.map(value -> applyUiModelMapper(uiModelMapper, value));
        ThesaurusQrCodePresenter presenter = this;
        Function1 loadFlags = (Function1<QrCodeItem, SingleSource>) qrCodeItem -> loadSignFlags(presenter, qrCodeItem);
        Single flagsSingle = uiModelSingle.flatMap(value -> applySignFlagsFlatMap(loadFlags, value));
        // Schedulers are applied before error mapping here, so mapSignKeyError sees failures from
        // signing, mapping and every flag check.
        Single mapped = SingleErrorMapping.mapError(RxUtils.applySchedulers(flagsSingle), error -> mapSignKeyError(error));
        Function1 onSubscribe = (Function1<io.reactivex.disposables.Disposable, Unit>) disposable -> onSignKeySubscribe(presenter, disposable);
        Single withLoading = mapped.doOnSubscribe(value -> invokeSignKeySubscribe(onSubscribe, value)).doFinally(() -> onSignKeyFinally(presenter));
        Function1 onUpdated = (Function1<Quadruple, Unit>) result -> onSignKeyUpdated(presenter, signKeyParam, result);
        Consumer consumer = value -> invokeSignKeyUpdated(onUpdated, value);
        Function1 onError = (Function1<Throwable, Unit>) error -> onSignKeyError(presenter, error);
        io.reactivex.disposables.Disposable disposableSubscribe = withLoading.subscribe(consumer, value -> invokeSignKeyError(onError, value));
        addDisposable(disposableSubscribe);
    }

    /**
     * Same refresh that attach runs, but with reload true, so the model is replaced by freshly
     * loaded parameters.
     */
    public final void reload() {
        refreshActions(true);
    }

    // The names SbpQrCodeViewFragment calls.

    /** A bottom panel or actions menu click (onAction). */
    public final void onActionClick(com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType action) {
        // Only values that are also BottomAction are forwarded; any other BottomActionType is
        // ignored.
        if (action instanceof BottomAction) {
            onAction((BottomAction) action);
        }
    }

    /** The payload's copy button (copyQrText). */
    public final void onCopyPayloadClick() {
        copyQrText();
    }

    /** The account chosen for the QR code (setAccount). */
    public final void onAccountSelected(SelectAccountItem account) {
        setAccount(account);
    }

    /** The confirmed deletion of the QR code (deleteQrCode). */
    public final void onDeleteConfirmClicked() {
        deleteQrCode();
    }
}
