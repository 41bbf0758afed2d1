/*
 * Drives the investment info screen. Attaching a view loads the record through the FileService
 * interactor, maps it with InvestmentInfoScreenMapper, and pushes info, contracts and a bottom
 * action list to the view. Bottom action clicks reach dispatchAction. It either runs the
 * interactor's deleteFile request (after a storage permission check on older Android) and reports
 * document_saved, or exports a File and hands it to the view, or asks the view to open the
 * account. Each subscription is passed to addDisposable, and every view call is guarded by a fresh
 * getView() null check, so a callback with no view attached makes no view call.
 */
package investments.details.info;

import investments.details.info.mapper.InvestmentInfoScreenMapper;
import investments.details.info.model.Investment;

import mvp.BasePresenter;
import mvp.BaseView;

import app.resource.ids.ResourceIds2;

import app.service.FileService;

import bottomaction.BottomAction;

import errorhandling.ErrorMapping;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import errors.ErrorMessages;

import app.rx.CompletableUtils;
import app.rx.RxUtils;

import app.error.AppError;

import errorconverters.ErrorConverter;

import android.os.Build;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class InvestmentInfoPresenter extends BasePresenter<InvestmentInfoView, FileService> {
    /**
     * Fixed per presenter: investmentId feeds loading, fetching, exporting and openAccount,
     * accountId only the load, and investmentAlias only fetchDocument.
     */
    private final long investmentId;
    private final String accountId;
    private final String investmentAlias;

    /**
     * The string arguments are rejected up front when null; investmentId is a primitive and takes
     * any value.
     */
    public InvestmentInfoPresenter(FileService interactor, long investmentId, String accountId, String investmentAlias) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(investmentAlias, "investmentAlias");
        this.investmentId = investmentId;
        this.accountId = accountId;
        this.investmentAlias = investmentAlias;
    }

    /**
     * One chain: loadFile emits one InvestmentInfoModel and the map step converts it to an
     * Investment. Success then feeds loadInfo$lambda$0, while any failure along the chain,
     * including one thrown by the mapper, feeds loadInfo$lambda$1.
     */
    private final void loadInfo(long id, String account) {
        Single info = getInteractor().loadFile(id, account);
        Function1 mapper = new InfoMapper(InvestmentInfoScreenMapper.INSTANCE);
        Single mapped = info.map(obj -> mapInfo(mapper, obj));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        Single scheduled = RxUtils.applySchedulers(mapped);
        InvestmentInfoPresenter presenter = this;
        Function1<Investment, Unit> onInfo = investment -> loadInfo$lambda$0(presenter, investment);
        Consumer onSuccess = obj -> acceptInfo(onInfo, obj);
        Function1<Throwable, Unit> onError = error -> loadInfo$lambda$1(presenter, error);
        Disposable disposable = scheduled.subscribe(onSuccess, obj -> acceptInfoError(onError, obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Bridges the raw Rx map callback to the Function1 mapper; the cast to Investment holds
     * because InfoMapper returns one.
     */
    private static final Investment mapInfo(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Investment) mapper.invoke(p0);
    }

    /**
     * Success path of loadInfo: each of the three view calls fetches the view again, and the
     * bottom actions are built from isFileOpen at the moment the info arrives.
     */
    private static final Unit loadInfo$lambda$0(InvestmentInfoPresenter this$0, Investment investment) {
        InvestmentInfoView investmentInfoView = this$0.getView();
        if (investmentInfoView != null) {
            Intrinsics.checkNotNull(investment);
            investmentInfoView.showInfo(investment);
        }
        InvestmentInfoView investmentInfoView2 = this$0.getView();
        if (investmentInfoView2 != null) {
            investmentInfoView2.showContracts(investment.getContracts());
        }
        InvestmentInfoView investmentInfoView3 = this$0.getView();
        if (investmentInfoView3 != null) {
            // Order is fixed: Open first, OpenAccount only while the interactor reports the file
            // open, Export last. For example isFileOpen true gives [Open, OpenAccount, Export];
            // false gives [Open, Export].
            List actions = CollectionsKt.createListBuilder();
            actions.add(BottomAction.Open.INSTANCE);
            if (this$0.getInteractor().isFileOpen()) {
                actions.add(BottomAction.OpenAccount.INSTANCE);
            }
            actions.add(BottomAction.Export.INSTANCE);
            investmentInfoView3.showActions(CollectionsKt.build(actions));
        }
        return Unit.INSTANCE;
    }

    /**
     * This and the other accept* helpers only forward the Rx callback value to the given Function1
     * and drop its Unit result.
     */
    private static final void acceptInfo(Function1 callback, Object obj) {
        callback.invoke(obj);
    }

    /**
     * Any load failure shows the same fixed investment_info_load_error resource; the throwable
     * itself is not inspected.
     */
    private static final Unit loadInfo$lambda$1(InvestmentInfoPresenter this$0, Throwable th) {
        BaseView view = this$0.getView();
        if (view != null) {
            view.showError(ResourceIds2.investment_info_load_error);
        }
        return Unit.INSTANCE;
    }

    private static final void acceptInfoError(Function1 callback, Object obj) {
        callback.invoke(obj);
    }

    /**
     * Runs the interactor's deleteFile completable for this id and alias, with a loading state for
     * its whole lifetime and a document_saved message on completion.
     */
    private final void fetchDocument() {
        // Error mapping wraps the raw completable before schedulers are applied, so failures
        // reaching the subscriber have already passed through convertError.
        io.reactivex.Completable request = CompletableUtils.applySchedulers(ErrorMapping.mapErrors(getInteractor().deleteFile(this.investmentId, this.investmentAlias), error -> convertError(error)));
        InvestmentInfoPresenter presenter = this;
        Function1<Disposable, Unit> onStart = subscription -> fetchDocument$lambda$2(presenter, subscription);
        // doOnSubscribe turns loading on as the chain starts; doFinally turns it off after
        // completion, error or disposal, so every end of the chain clears it.
        io.reactivex.Completable withProgress = request.doOnSubscribe(obj -> acceptLoadingStart(onStart, obj)).doFinally(() -> hideLoading(presenter));
        Action onComplete = () -> showDocumentSaved(presenter);
        Function1<Throwable, Unit> onError = error -> showFetchError(presenter, error);
        Disposable disposable = withProgress.subscribe(onComplete, obj -> acceptDocumentError(onError, obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Prefers the app-specific error from ErrorConverter; when convert returns null the original
     * throwable is passed on unchanged.
     */
    private static final Throwable convertError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppError appError = ErrorConverter.INSTANCE.convert(it);
        return appError != null ? appError : it;
    }

    private static final Unit fetchDocument$lambda$2(InvestmentInfoPresenter this$0, Disposable disposable) {
        BaseView view = this$0.getView();
        if (view != null) {
            view.setLoading(true);
        }
        return Unit.INSTANCE;
    }

    private static final void acceptLoadingStart(Function1 callback, Object obj) {
        callback.invoke(obj);
    }

    private static final void hideLoading(InvestmentInfoPresenter this$0) {
        BaseView view = this$0.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private static final void showDocumentSaved(InvestmentInfoPresenter this$0) {
        BaseView view = this$0.getView();
        if (view != null) {
            view.showMessage(ResourceIds2.document_saved);
        }
    }

    /**
     * Unlike load and export failures, which show a fixed resource via showError, this path builds
     * its text from the throwable, with document_save_error given alongside, and shows it through
     * showErrorMessage.
     */
    private static final Unit showFetchError(InvestmentInfoPresenter this$0, Throwable th) {
        BaseView view = this$0.getView();
        if (view != null) {
            Intrinsics.checkNotNull(th);
            view.showErrorMessage(ErrorMessages.messageOf(th, ResourceIds2.document_save_error));
        }
        return Unit.INSTANCE;
    }

    private static final void acceptDocumentError(Function1 callback, Object obj) {
        callback.invoke(obj);
    }

    /**
     * Gate for the Open action. Below API 29 the fetch waits for the view's permission answer;
     * with no view, or a null Observable from it, nothing is fetched and no message is shown.
     */
    private final void checkStoragePermission() {
        // Scoped storage needs no runtime permission from Android 10 on.
        if (Build.VERSION.SDK_INT >= 29) {
            fetchDocument();
        } else {
            InvestmentInfoView investmentInfoView = getView();
            if (investmentInfoView != null) {
                io.reactivex.Observable permission = investmentInfoView.requestStoragePermission();
                if (permission != null) {
                    InvestmentInfoPresenter presenter = this;
                    Function1<Boolean, Unit> onResult = granted -> onPermissionResult(presenter, granted);
                    // No take or first is applied, so each emitted value reaches
                    // onPermissionResult and each true starts another fetch.
                    Disposable disposable = permission.subscribe(obj -> acceptPermissionResult(onResult, obj));
                    if (disposable != null) {
                        addDisposable(disposable);
                    }
                }
            }
        }
    }

    /**
     * Granted starts the fetch; refusal only shows storage_permission_denied.
     */
    private static final Unit onPermissionResult(InvestmentInfoPresenter this$0, Boolean granted) {
        if (granted) {
            this$0.fetchDocument();
        } else {
            BaseView view = this$0.getView();
            if (view != null) {
                view.showMessage(ResourceIds2.storage_permission_denied);
            }
        }
        return Unit.INSTANCE;
    }

    private static final void acceptPermissionResult(Function1 callback, Object obj) {
        callback.invoke(obj);
    }

    /**
     * Export failure handler: shows the fixed document_export_error resource and ignores the
     * throwable.
     */
    private static final Unit exportDocument$lambda$5(InvestmentInfoPresenter this$0, Throwable th) {
        BaseView view = this$0.getView();
        if (view != null) {
            view.showError(ResourceIds2.document_export_error);
        }
        return Unit.INSTANCE;
    }

    private static final void acceptExportError(Function1 callback, Object obj) {
        callback.invoke(obj);
    }

    /**
     * Hands the exported File straight to the view; the presenter keeps nothing.
     */
    private static final Unit showExportedFile(InvestmentInfoPresenter this$0, File file) {
        InvestmentInfoView investmentInfoView = this$0.getView();
        if (investmentInfoView != null) {
            Intrinsics.checkNotNull(file);
            investmentInfoView.showDocument(file);
        }
        return Unit.INSTANCE;
    }

    private static final void acceptExportedFile(Function1 callback, Object obj) {
        callback.invoke(obj);
    }

    /**
     * Routes a bottom action by its type: Open goes through the permission check, Export runs at
     * once, and OpenAccount needs no interactor call. Any other BottomAction subtype is ignored.
     */
    public final void dispatchAction(BottomAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof BottomAction.Open) {
            checkStoragePermission();
        } else if (action instanceof BottomAction.Export) {
            exportDocument();
        } else if (action instanceof BottomAction.OpenAccount) {
            InvestmentInfoView investmentInfoView = getView();
            if (investmentInfoView != null) {
                investmentInfoView.openAccount(this.investmentId);
            }
        }
    }

    /**
     * Binding comes before loadInfo so the view is set when the load's callbacks ask for it; each
     * attach starts a new load with the constructor's id and account.
     */
    public void attachView(InvestmentInfoView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.bindView(view);
        loadInfo(this.investmentId, this.accountId);
    }

    /**
     * Public entry point, also used by dispatchAction; unlike fetchDocument it shows no loading
     * state and maps no errors, and success delivers the exported File.
     */
    public final void exportDocument() {
        Single export = RxUtils.applySchedulers(getInteractor().exportFile(this.investmentId));
        InvestmentInfoPresenter presenter = this;
        Function1<File, Unit> onFile = file -> showExportedFile(presenter, file);
        Consumer onSuccess = obj -> acceptExportedFile(onFile, obj);
        Function1<Throwable, Unit> onError = error -> exportDocument$lambda$5(presenter, error);
        Disposable disposable = export.subscribe(onSuccess, obj -> acceptExportError(onError, obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /** The screen's start: nothing to do beyond what attachView started (loading is per attach). */
    public final void onStart() {
    }

    /** A bottom panel click (the same as dispatchAction). */
    public final void onActionClick(BottomAction action) {
        dispatchAction(action);
    }
}
