package app.documents.confirm.presenter;

import app.error.ErrorMapper;
import app.model4.ConfirmResultModel;
import app.model4.ConfirmTypesModel;
import app.rx.RxUtils;
import app.service.PaymentConfirmationContract;

import codes.AuthType;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import mvp.BasePresenter;

/**
 * Confirmation of documents through the VSK app. On attach it reads the VSK app's name and the
 * phone of the client's VSK confirm type: without that type the screen says VSK confirmation is
 * not available; without a VSK token on this device it offers to install and connect the app;
 * otherwise it opens a confirmation session and sends the documents to the VSK app. After the
 * user confirms there (the check button, or the app's broadcast) the documents are confirmed with
 * the server and the results go back to the caller (one result in sequential mode).
 * vskToken gives the device's VSK token (what the VSK registration returned), null when none.
 */
public final class DocumentConfirmPresenter extends BasePresenter<DocumentConfirmView, PaymentConfirmationContract> {
    private final Function0<String> vskToken;
    private final ArrayList<String> docIds;
    private final String docType;
    private final boolean sequentialConfirmation;
    private String vskName = "";
    private String phoneNumber;
    private String sessionId;

    public DocumentConfirmPresenter(PaymentConfirmationContract interactor, Function0<String> vskToken, ArrayList<String> docIds, String docType, boolean sequentialConfirmation) {
        super(interactor);
        Intrinsics.checkNotNullParameter(vskToken, "vskToken");
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        Intrinsics.checkNotNullParameter(docType, "docType");
        this.vskToken = vskToken;
        this.docIds = docIds;
        this.docType = docType;
        this.sequentialConfirmation = sequentialConfirmation;
    }

    @Override
    public void attachView(DocumentConfirmView view) {
        super.attachView(view);
        start();
    }

    /** Reads the VSK app's name and the VSK confirm type, then sends the documents. */
    private void start() {
        Single<String> name = getInteractor().getLocaleName();
        Single<List<ConfirmTypesModel.TokenInfoModel>> types = getInteractor().loadPaymentTokenConfirmTypes();
        Disposable disposable = RxUtils.applySchedulers(Single.zip(name, types, (vskAppName, tokens) -> {
            this.vskName = vskAppName;
            return tokens;
        })).subscribe(this::onConfirmTypesLoaded, this::showError);
        addDisposable(disposable);
    }

    private void onConfirmTypesLoaded(List<ConfirmTypesModel.TokenInfoModel> tokens) {
        ConfirmTypesModel.TokenInfoModel vskType = null;
        for (ConfirmTypesModel.TokenInfoModel token : tokens) {
            if (token.getType() == AuthType.VSK) {
                vskType = token;
                break;
            }
        }
        DocumentConfirmView view = getView();
        if (view == null) {
            return;
        }
        if (vskType == null) {
            view.showNoConfirmation(this.vskName);
            return;
        }
        this.phoneNumber = vskType.getPhone();
        if (tokenHash() == null) {
            view.showAppInstallPrompt(this.vskName, this.phoneNumber, null);
            return;
        }
        send(false);
    }

    private String tokenHash() {
        String token = this.vskToken.invoke();
        return token == null || StringsKt.isBlank(token) ? null : token;
    }

    /** Opens a confirmation session and sends the documents to the VSK app. */
    private void send(boolean reCheck) {
        String token = tokenHash();
        if (token == null) {
            DocumentConfirmView view = getView();
            if (view != null) {
                view.showAppInstallPrompt(this.vskName, this.phoneNumber, null);
            }
            return;
        }
        Single<Object> sent = getInteractor().loadSessionToken().flatMap(session -> {
            this.sessionId = session;
            return getInteractor().requestDocumentSignature(token, session, this.docIds, this.docType).map(response -> (Object) response);
        });
        Disposable disposable = RxUtils.applySchedulers(sent).subscribe(response -> {
            DocumentConfirmView view = getView();
            if (view != null) {
                view.showCheckConfirmation(this.vskName, this.phoneNumber, reCheck);
            }
        }, error -> onSendFailed(error, reCheck));
        addDisposable(disposable);
    }

    private void onSendFailed(Throwable error, boolean reCheck) {
        showError(error);
        DocumentConfirmView view = getView();
        if (view != null) {
            view.showRetrySend(this.vskName, this.phoneNumber, reCheck);
        }
    }

    /** The user says the documents are confirmed in the VSK app: confirms them with the server. */
    public final void checkConfirmation() {
        String token = tokenHash();
        String session = this.sessionId;
        if (token == null || session == null) {
            send(true);
            return;
        }
        Disposable disposable = RxUtils.applySchedulers(getInteractor().loadDocumentConfirmations(token, session, this.docIds, this.docType))
                .subscribe(this::onConfirmed, error -> onSendFailed(error, true));
        addDisposable(disposable);
    }

    private void onConfirmed(List<ConfirmResultModel> results) {
        DocumentConfirmView view = getView();
        if (view == null) {
            return;
        }
        ConfirmResultModel first = (ConfirmResultModel) CollectionsKt.firstOrNull(results);
        if (this.sequentialConfirmation && first != null) {
            view.onSequentialResult(first);
            return;
        }
        view.finishWithResult(true, this.docIds, this.docType, results);
        view.closeScreen();
    }

    /** The VSK app reported a confirmation: checks it as the check button does. */
    public final void onConfirmBroadcast() {
        checkConfirmation();
    }

    /** Sends the documents to the VSK app again. */
    public final void resendConfirmation() {
        send(true);
    }

    /** The user installed the VSK app: it is connected in the confirmation settings. */
    public final void onAppInstalled() {
        DocumentConfirmView view = getView();
        if (view != null) {
            view.openSettings();
        }
    }

    /** Back from the settings: starts over (the VSK token may be there now). */
    public final void onSettingsResult() {
        start();
    }

    /** Leaves without confirming: the caller gets an unsuccessful result. */
    public final void cancel() {
        DocumentConfirmView view = getView();
        if (view != null) {
            view.finishWithResult(false, this.docIds, this.docType, new ArrayList<>());
            view.closeScreen();
        }
    }

    /** Confirms the same documents another way. */
    public final void onChangeConfirmTypeClick() {
        DocumentConfirmView view = getView();
        if (view != null) {
            view.openDocumentConfirm(this.docIds, this.docType);
        }
    }

    private void showError(Throwable error) {
        DocumentConfirmView view = getView();
        if (view != null) {
            view.showError(ErrorMapper.INSTANCE.map(error));
        }
    }
}
