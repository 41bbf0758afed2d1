package Cm;

import mvp.BasePresenter;

import app.resource.ids.ResourceIds2;

import app.service.SettingsReader;

import sbp.qr.model.SbpQrCodeItemModel;

import qrmapping.SbpQrCodeItemMapper;

import payments.channel.PaymentChannel;

import Xt.C_2;

import apperrors.AppError;

import rxerrors.SingleErrors;

import rxschedulers.RxUtils;

import ju.l_2;

import ku.p_2;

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
        p_2.f(interactor, "interactor");
        p_2.f(docId, "docId");
        p_2.f(qrViewType, "qrViewType");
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
        l_2 withPermission = (l_2<Boolean, E_2>) hasBasePermission -> checkBasePermissionForQr(this, hasBasePermission);
        y_2 qrRefs = basePermissionSingle.s(obj -> flatMapPermission(withPermission, obj));
        p_2.e(qrRefs, "flatMap(...)");
        y_2 scheduled = RxUtils.applySchedulers(SingleErrors.mapError(qrRefs, throwable -> unwrapError(throwable)));
        l_2 onSubscribe = (l_2<wt.b_2, C_2>) subscription -> onLoadingStarted(this, subscription);
        y_2 withProgress = scheduled.o(obj -> invokeOnLoading(onSubscribe, obj)).l(() -> onLoadingFinished(this));
        l_2 onLoaded = (l_2<SbpQrCodeItemModel, C_2>) qrRef -> showQrRef(this, qrRef);
        g_2 consumer = obj -> invokeOnQrRef(onLoaded, obj);
        l_2 onError = (l_2<Throwable, C_2>) throwable -> onQrLoadFailed(this, throwable);
        wt.b_2 disposable = withProgress.a(consumer, obj -> invokeOnQrResult(onError, obj));
        p_2.e(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * The flag reaches SbpQrCodeItemMapper unchanged, so the mapped model depends on it.
     */
    private static final E_2 checkBasePermissionForQr(ThesaurusQrPresenter thesaurusQrPresenter, Boolean haseBasePermission) {
        p_2.f(haseBasePermission, "haseBasePermission");
        y_2 settingsSingle = thesaurusQrPresenter.getInteractor().readSettings(thesaurusQrPresenter.docId);
        l_2 qrMapper = new ThesaurusQrItemMapper(new SbpQrCodeItemMapper(haseBasePermission));
        return settingsSingle.B(obj -> mapQrRef(qrMapper, obj));
    }

    private static final SbpQrCodeItemModel mapQrRef(l_2 function, Object p0) {
        p_2.f(p0, "p0");
        return (SbpQrCodeItemModel) function.invoke(p0);
    }

    private static final void invokeOnQrResult(l_2 function, Object obj) {
        function.invoke(obj);
    }

    private static final E_2 flatMapPermission(l_2 function, Object p0) {
        p_2.f(p0, "p0");
        return (E_2) function.invoke(p0);
    }

    /**
     * Keeps the original throwable when ErrorConverter returns null.
     */
    private static final Throwable unwrapError(Throwable it) {
        p_2.f(it, "it");
        AppError appError = ErrorConverter.INSTANCE.convert(it);
        return appError != null ? appError : it;
    }

    private static final C_2 onLoadingStarted(ThesaurusQrPresenter thesaurusQrPresenter, wt.b_2 subscription) {
        ThesaurusQrView view = thesaurusQrPresenter.getView();
        if (view != null) {
            view.showProgress(true);
        }
        return C_2.a;
    }

    private static final void invokeOnLoading(l_2 function, Object obj) {
        function.invoke(obj);
    }

    private static final void onLoadingFinished(ThesaurusQrPresenter thesaurusQrPresenter) {
        ThesaurusQrView view = thesaurusQrPresenter.getView();
        if (view != null) {
            view.showProgress(false);
        }
    }

    private static final C_2 showQrRef(ThesaurusQrPresenter thesaurusQrPresenter, SbpQrCodeItemModel qrRef) {
        ThesaurusQrView view = thesaurusQrPresenter.getView();
        if (view != null) {
            p_2.c(qrRef);
            view.showQrCode(qrRef, thesaurusQrPresenter.qrViewType);
        }
        return C_2.a;
    }

    private static final void invokeOnQrRef(l_2 function, Object obj) {
        function.invoke(obj);
    }

    private static final C_2 onQrLoadFailed(ThesaurusQrPresenter thesaurusQrPresenter, Throwable th) {
        ThesaurusQrView view = thesaurusQrPresenter.getView();
        if (view != null) {
            view.showError(ResourceIds2.qrLoadError);
        }
        return C_2.a;
    }

    @Override
    public void attachView(ThesaurusQrView view) {
        p_2.f(view, "view");
        super.attachView(view);
        loadQrRefs();
    }
}
