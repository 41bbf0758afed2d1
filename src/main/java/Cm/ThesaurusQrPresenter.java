package Cm;

import mvp.BasePresenter;

import app.resource.ids.ResourceIds2;

import app.service.SettingsReader;

import sbp.qr.model.SbpQrCodeItemModel;

import qrmapping.SbpQrCodeItemMapper;

import payments.channel.PaymentChannel;

import kotlin.Unit;

import apperrors.AppError;

import rxerrors.SingleErrors;

import rxschedulers.RxUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import st.E_2;
import st.y_2;

import yt.g_2;

import errorconverters.ErrorConverter;

/**
 * Loads one QR model for docId on every attach and shows it together with the fixed qrViewType.
 */
public final class ThesaurusQrPresenter extends BasePresenter<ThesaurusQrView, SettingsReader> {
    private final String docId;
    private final PaymentChannel qrViewType;

    public ThesaurusQrPresenter(SettingsReader interactor, String docId, PaymentChannel qrViewType) {
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(qrViewType, "qrViewType");
        super(interactor);
        this.docId = docId;
        this.qrViewType = qrViewType;
    }

    /**
     * Settings are read only after the read-only flag arrives, because the mapper needs that flag.
     * Errors are converted to AppError where possible, yet every failure shows the same
     * qrLoadError.
     */
    private void loadQrRefs() {
        y_2 basePermissionSingle = getInteractor().isReadOnly();
        Function1 withPermission = (Function1<Boolean, E_2>) hasBasePermission -> checkBasePermissionForQr(this, hasBasePermission);
        y_2 qrRefs = basePermissionSingle.s(obj -> flatMapPermission(withPermission, obj));
        Intrinsics.checkNotNullExpressionValue(qrRefs, "flatMap(...)");
        y_2 scheduled = RxUtils.applySchedulers(SingleErrors.mapError(qrRefs, throwable -> unwrapError(throwable)));
        Function1 onSubscribe = (Function1<wt.b_2, Unit>) subscription -> onLoadingStarted(this, subscription);
        y_2 withProgress = scheduled.o(obj -> invokeOnLoading(onSubscribe, obj)).l(() -> onLoadingFinished(this));
        Function1 onLoaded = (Function1<SbpQrCodeItemModel, Unit>) qrRef -> showQrRef(this, qrRef);
        g_2 consumer = obj -> invokeOnQrRef(onLoaded, obj);
        Function1 onError = (Function1<Throwable, Unit>) throwable -> onQrLoadFailed(this, throwable);
        wt.b_2 disposable = withProgress.a(consumer, obj -> invokeOnQrResult(onError, obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * The flag reaches SbpQrCodeItemMapper unchanged, so the mapped model depends on it.
     */
    private static final E_2 checkBasePermissionForQr(ThesaurusQrPresenter thesaurusQrPresenter, Boolean haseBasePermission) {
        Intrinsics.checkNotNullParameter(haseBasePermission, "haseBasePermission");
        y_2 settingsSingle = thesaurusQrPresenter.getInteractor().readSettings(thesaurusQrPresenter.docId);
        Function1 qrMapper = new ThesaurusQrItemMapper(new SbpQrCodeItemMapper(haseBasePermission));
        return settingsSingle.B(obj -> mapQrRef(qrMapper, obj));
    }

    private static final SbpQrCodeItemModel mapQrRef(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SbpQrCodeItemModel) function.invoke(p0);
    }

    private static final void invokeOnQrResult(Function1 function, Object obj) {
        function.invoke(obj);
    }

    private static final E_2 flatMapPermission(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (E_2) function.invoke(p0);
    }

    /**
     * Keeps the original throwable when ErrorConverter returns null.
     */
    private static final Throwable unwrapError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppError appError = ErrorConverter.INSTANCE.convert(it);
        return appError != null ? appError : it;
    }

    private static final Unit onLoadingStarted(ThesaurusQrPresenter thesaurusQrPresenter, wt.b_2 subscription) {
        ThesaurusQrView view = thesaurusQrPresenter.getView();
        if (view != null) {
            view.showProgress(true);
        }
        return Unit.INSTANCE;
    }

    private static final void invokeOnLoading(Function1 function, Object obj) {
        function.invoke(obj);
    }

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
