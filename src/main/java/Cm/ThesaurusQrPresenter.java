/*
 * Loads one QR code's settings, read by docId, and shows them as an SbpQrCodeItemModel together
 * with a fixed PaymentChannel. On attach it reads the read-only flag, builds a mapper from it and
 * maps the settings. Errors are converted to AppError where possible, and the whole request is
 * wrapped in a progress indicator. Success calls showQrCode; any failure shows qrLoadError.
 */
package Cm;

import mvp.BasePresenter;

import app.resource.ids.ResourceIds2;

import app.service.SettingsReader;

import sbp.qr.model.SbpQrCodeItemModel;

import qrmapping.SbpQrCodeItemMapper;

import payments.channel.PaymentChannel;

import kotlin.Unit;

import app.error.AppError;

import rxerrors.SingleErrors;

import app.rx.RxUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import io.reactivex.functions.Consumer;

import errorconverters.ErrorConverter;

public final class ThesaurusQrPresenter extends BasePresenter<ThesaurusQrView, SettingsReader> {
    /**
     * Key for readSettings; fixed for the presenter's lifetime.
     */
    private final String docId;
    /**
     * Passed unchanged to every showQrCode call.
     */
    private final PaymentChannel qrViewType;

    public ThesaurusQrPresenter(SettingsReader interactor, String docId, PaymentChannel qrViewType) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(qrViewType, "qrViewType");
        this.docId = docId;
        this.qrViewType = qrViewType;
    }

    /**
     * flatMap makes the settings read wait for the flag, so the two requests run one after the
     * other. mapError sits inside applySchedulers and converts failures from both requests.
     */
    private void loadQrRefs() {
        Single basePermissionSingle = getInteractor().isReadOnly();
        Function1 withPermission = (Function1<Boolean, SingleSource>) hasBasePermission -> checkBasePermissionForQr(this, hasBasePermission);
        Single qrRefs = basePermissionSingle.flatMap(obj -> flatMapPermission(withPermission, obj));
        Intrinsics.checkNotNullExpressionValue(qrRefs, "flatMap(...)");
        Single scheduled = RxUtils.applySchedulers(SingleErrors.mapError(qrRefs, throwable -> unwrapError(throwable)));
        Function1 onSubscribe = (Function1<io.reactivex.disposables.Disposable, Unit>) subscription -> onLoadingStarted(this, subscription);
        Single withProgress = scheduled.doOnSubscribe(obj -> invokeOnLoading(onSubscribe, obj)).doFinally(() -> onLoadingFinished(this));
        Function1 onLoaded = (Function1<SbpQrCodeItemModel, Unit>) qrRef -> showQrRef(this, qrRef);
        Consumer consumer = obj -> invokeOnQrRef(onLoaded, obj);
        Function1 onError = (Function1<Throwable, Unit>) throwable -> onQrLoadFailed(this, throwable);
        io.reactivex.disposables.Disposable disposable = withProgress.subscribe(consumer, obj -> invokeOnQrResult(onError, obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * The isReadOnly result reaches SbpQrCodeItemMapper under the name haseBasePermission, and the
     * mapper then converts the settings for docId.
     */
    private static final SingleSource checkBasePermissionForQr(ThesaurusQrPresenter thesaurusQrPresenter, Boolean haseBasePermission) {
        Intrinsics.checkNotNullParameter(haseBasePermission, "haseBasePermission");
        Single settingsSingle = thesaurusQrPresenter.getInteractor().readSettings(thesaurusQrPresenter.docId);
        Function1 qrMapper = new ThesaurusQrItemMapper(new SbpQrCodeItemMapper(haseBasePermission));
        return settingsSingle.map(obj -> mapQrRef(qrMapper, obj));
    }

    private static final SbpQrCodeItemModel mapQrRef(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SbpQrCodeItemModel) function.invoke(p0);
    }

    private static final void invokeOnQrResult(Function1 function, Object obj) {
        function.invoke(obj);
    }

    private static final SingleSource flatMapPermission(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function.invoke(p0);
    }

    /**
     * Keeps the original throwable when ErrorConverter returns null.
     */
    private static final Throwable unwrapError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppError appError = ErrorConverter.INSTANCE.convert(it);
        return appError != null ? appError : it;
    }

    private static final Unit onLoadingStarted(ThesaurusQrPresenter thesaurusQrPresenter, io.reactivex.disposables.Disposable subscription) {
        ThesaurusQrView view = thesaurusQrPresenter.getView();
        if (view != null) {
            view.showProgress(true);
        }
        return Unit.INSTANCE;
    }

    private static final void invokeOnLoading(Function1 function, Object obj) {
        function.invoke(obj);
    }

    /**
     * Called from doFinally, so progress is hidden after success, error or dispose.
     */
    private static final void onLoadingFinished(ThesaurusQrPresenter thesaurusQrPresenter) {
        ThesaurusQrView view = thesaurusQrPresenter.getView();
        if (view != null) {
            view.showProgress(false);
        }
    }

    private static final Unit showQrRef(ThesaurusQrPresenter thesaurusQrPresenter, SbpQrCodeItemModel qrRef) {
        ThesaurusQrView view = thesaurusQrPresenter.getView();
        if (view != null) {
            Intrinsics.checkNotNull(qrRef);
            view.showQrCode(qrRef, thesaurusQrPresenter.qrViewType);
        }
        return Unit.INSTANCE;
    }

    private static final void invokeOnQrRef(Function1 function, Object obj) {
        function.invoke(obj);
    }

    /**
     * The converted error is not read here; every failure shows the same qrLoadError resource.
     */
    private static final Unit onQrLoadFailed(ThesaurusQrPresenter thesaurusQrPresenter, Throwable th) {
        ThesaurusQrView view = thesaurusQrPresenter.getView();
        if (view != null) {
            view.showError(ResourceIds2.qrLoadError);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void attachView(ThesaurusQrView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        loadQrRefs();
    }
}
