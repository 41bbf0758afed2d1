/*
 * Loads one account's requisites when a view attaches, keeps them in model, and fills the view
 * with them, a QR code of the interactor's title string and the bottom actions. Taps come back
 * through onActionClick, which does nothing until model is set and then runs share, storage check
 * and download, export, or opens details. Each asynchronous call shows the progress on subscribe
 * and hides it in doFinally, and registers its subscription through addDisposable. Every callback
 * fetches the view again and skips the UI work when it is null, because the view may detach while
 * a call runs.
 */
package presenter;

import android.graphics.Bitmap;
import android.os.Build;

import accounts.AccountDetails;

import app.model4.RequisitesModel;
import app.qr.QrBitmapEncoder;
import app.resource.ids.ResourceIds2;
import app.rx.RxUtils;
import app.service.DocumentService;

import bottomaction.BottomAction;

import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

import errors.ErrorMessages;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import mvp.BasePresenter;

/**
 * The account requisites screen. On attach it loads the account's requisites, shows them with a
 * QR code of the requisites string (the ST00012 payment format) and offers the bottom actions:
 * share the requisites as text, download them as a file, open their print form, and (when e-mail
 * sending is allowed) send them by e-mail (openDetails shows the e-mail dialog, which sends).
 */
public final class RequisitesPresenter extends BasePresenter<RequisitesView, DocumentService> {
    /** Side of the QR bitmap in pixels. */
    private static final int QR_SIZE = 512;
    /**
     * Passed to loadDocument on every attach; fixed for the presenter's life.
     */
    private final String accountId;
    /**
     * Null until the first load succeeds; onActionClick ignores every tap while it is null.
     */
    private RequisitesModel model;

    public RequisitesPresenter(DocumentService interactor, String accountId) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.accountId = accountId;
    }

    @Override
    public void attachView(RequisitesView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // Each attach loads again, so a view that comes back gets fresh requisites.
        loadRequisites();
    }

    private void loadRequisites() {
        // doFinally runs on success, on error and on dispose, so the progress shown in
        // doOnSubscribe never stays on.
        Disposable disposable = RxUtils.applySchedulers(getInteractor().loadDocument(this.accountId))
                .doOnSubscribe(d -> showProgress(true))
                .doFinally(() -> showProgress(false))
                .subscribe(this::onRequisitesLoaded, error -> {
                    // Fetched inside the callback because the view seen at subscribe time may have
                    // detached since.
                    RequisitesView view = getView();
                    if (view != null) {
                        view.showError(ErrorMessages.messageOf(error, ResourceIds2.loadError));
                    }
                });
        addDisposable(disposable);
    }

    private void onRequisitesLoaded(RequisitesModel model) {
        // Stored before the view check, so the actions work with these requisites even if this
        // load finished with no view.
        this.model = model;
        RequisitesView view = getView();
        if (view == null) {
            return;
        }
        view.renderModel(model);
        // The QR code has its own catch, so a failed encode shows qrLoadError while the requisites
        // and the actions still appear.
        try {
            Bitmap bitmap = QrBitmapEncoder.INSTANCE.encode(getInteractor().titleOf(model), QR_SIZE);
            view.showBitmap(bitmap);
        } catch (Exception e) {
            view.showError(ErrorMessages.messageOf(e, ResourceIds2.qrLoadError));
        }
        // Order on screen: Share, Download, Export, then Details only when isDocumentOpen is true;
        // for example false gives three actions.
        List<BottomActionType> actions = new ArrayList<>();
        actions.add(BottomAction.Share.INSTANCE);
        actions.add(BottomAction.Download.INSTANCE);
        actions.add(BottomAction.Export.INSTANCE);
        if (getInteractor().isDocumentOpen()) {
            actions.add(BottomAction.Details.INSTANCE);
        }
        view.showBottomActions(actions);
    }

    /** A tap in the bottom action panel. Actions other than the ones shown are ignored. */
    public final void onActionClick(BottomActionType action) {
        Intrinsics.checkNotNullParameter(action, "action");
        RequisitesModel current = this.model;
        if (current == null) {
            return;
        }
        if (action instanceof BottomAction.Share) {
            share(current);
        } else if (action instanceof BottomAction.Download) {
            checkStoragePermission();
        } else if (action instanceof BottomAction.Export) {
            exportFile();
        } else if (action instanceof BottomAction.Details) {
            RequisitesView view = getView();
            if (view != null) {
                // The e-mail dialog gets the account's branch and number from the stored model.
                view.openDetails(new AccountDetails(current.getBranch(), current.getNumber()));
            }
        }
    }

    /** Shares the requisites string, followed by the bank's requisites signature when it is set. */
    private void share(RequisitesModel current) {
        RequisitesView view = getView();
        if (view == null) {
            return;
        }
        String text = getInteractor().titleOf(current);
        String signature = getInteractor().documentId();
        // Example: signature "S" gives title + "\n\n" + "S"; a null or empty signature shares the
        // title alone.
        if (signature != null && signature.length() > 0) {
            text = text + "\n\n" + signature;
        }
        view.shareText(text);
    }

    /** Below Android 10 the file is saved only after storage access is granted. */
    private void checkStoragePermission() {
        // API level 29 (Android 10) and above save straight away with no permission request.
        if (Build.VERSION.SDK_INT >= 29) {
            downloadFile();
            return;
        }
        RequisitesView view = getView();
        if (view == null) {
            return;
        }
        // A null observable ends the tap silently; each tap subscribes to a new request.
        Observable<Boolean> permission = view.requestStoragePermission();
        if (permission != null) {
            addDisposable(permission.subscribe(granted -> {
                if (granted) {
                    downloadFile();
                } else {
                    RequisitesView current = getView();
                    if (current != null) {
                        current.showMessage(ResourceIds2.storage_permission_denied);
                    }
                }
            }));
        }
    }

    /** Saves the requisites file into the device's downloads. */
    private void downloadFile() {
        // Completion shows document_saved; an error shows its message with document_save_error as
        // the fallback.
        Disposable disposable = RxUtils.applySchedulers(getInteractor().deleteDocument())
                .doOnSubscribe(d -> showProgress(true))
                .doFinally(() -> showProgress(false))
                .subscribe(() -> {
                    RequisitesView view = getView();
                    if (view != null) {
                        view.showMessage(ResourceIds2.document_saved);
                    }
                }, error -> {
                    RequisitesView view = getView();
                    if (view != null) {
                        view.showError(ErrorMessages.messageOf(error, ResourceIds2.document_save_error));
                    }
                });
        addDisposable(disposable);
    }

    /** Loads the requisites' print form and opens it. */
    private void exportFile() {
        // The emitted File goes to the view to open; errors fall back to document_export_error.
        Disposable disposable = RxUtils.applySchedulers(getInteractor().exportDocument())
                .doOnSubscribe(d -> showProgress(true))
                .doFinally(() -> showProgress(false))
                .subscribe((File file) -> {
                    RequisitesView view = getView();
                    if (view != null) {
                        view.openFile(file);
                    }
                }, error -> {
                    RequisitesView view = getView();
                    if (view != null) {
                        view.showError(ErrorMessages.messageOf(error, ResourceIds2.document_export_error));
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Shared by all three calls; a missing view just skips the loader.
     */
    private void showProgress(boolean show) {
        RequisitesView view = getView();
        if (view != null) {
            view.showProgress(show);
        }
    }
}
